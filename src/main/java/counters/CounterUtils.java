package counters;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class CounterUtils {
    /** The cached vector of app/navigation/IconContent's icon, built on first use. */
    public static ImageVector homeIcon;
}
