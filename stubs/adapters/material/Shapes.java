// Gives the invented name of material3's shapes local (Kotlin-internal) to the real one.
package material;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class Shapes {
    private Shapes() {}

    public static final ProvidableCompositionLocal<androidx.compose.material3.Shapes> local =
        androidx.compose.material3.ShapesKt.getLocalShapes();
}
