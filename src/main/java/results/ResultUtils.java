package results;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ResultUtils {
    /** The cached vector of app/navigation/IconContent's icon, built on first use. */
    public static ImageVector personIcon;

    /** Rethrows when [result] is a failed kotlin.Result (a coroutine resumed with an exception). */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** NavigateLambda kind 2 restarts it. It has no body and nothing calls it: it draws nothing (README). */
    public static void labelText(String text, androidx.compose.runtime.Composer composer, int changed) {
    }

    /** NavigateLambda kind 5 restarts it. It has no body and nothing calls it: it draws nothing (README). */
    public static void sectionHeader(String text, androidx.compose.runtime.Composer composer, int changed) {
    }

    /** ToggleLambda kind 1 restarts it. It has no body and nothing calls it: it draws nothing (README). */
    public static void toggleChip(String label, boolean enabled, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
    }

    /** RouteCallback kind 8 restarts it. It has no body and nothing calls it: it draws nothing (README). */
    public static void Screen(auth.AuthViewModel model, androidx.compose.runtime.Composer composer, int changed) {
    }
}
