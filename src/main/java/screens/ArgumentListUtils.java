package screens;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ArgumentListUtils {
    /** The cached vector of app/navigation/IconContent's icon, built on first use. */
    public static ImageVector gridViewIcon;

    /** RouteCallback kind 6 restarts it. It has no body and nothing calls it: it draws nothing (README). */
    public static void Screen(auth.AuthViewModel model, androidx.compose.runtime.Composer composer, int changed) {
    }
}
