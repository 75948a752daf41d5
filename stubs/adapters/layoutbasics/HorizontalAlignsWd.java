// Gives the invented name of foundation-layout's Kotlin-internal horizontal-align element (ColumnScope.align) to the
// real one.
package layoutbasics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class HorizontalAlignsWd {
    private HorizontalAlignsWd() {}

    public static Modifier align(Alignment.Horizontal alignment) {
        return new androidx.compose.foundation.layout.HorizontalAlignElement(alignment);
    }
}
