// Gives the invented names of foundation-layout's Kotlin-internal weight element and row scope to the real ones.
package layoutbasics;

import androidx.compose.ui.Modifier;

public final class LayoutWeights {
    private LayoutWeights() {}

    public static Modifier weight(float weight, boolean fill) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill);
    }
}
