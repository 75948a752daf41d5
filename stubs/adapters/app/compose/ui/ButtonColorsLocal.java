// Gives the invented name of material3's shapes local (Kotlin-internal) to the real one.
package app.compose.ui;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ButtonColorsLocal {
    public static final ProvidableCompositionLocal local = androidx.compose.material3.ShapesKt.getLocalShapes();
}
