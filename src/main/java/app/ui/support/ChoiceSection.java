package app.ui.support;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ChoiceSection {
    /** The cached vector of app/navigation/IconContent's icon, built on first use. */
    public static ImageVector arrowForwardIcon;
}
