// Gives the minified name of material3's shapes local to the real one.
package K;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class b1_2 {
    public static final ProvidableCompositionLocal a = androidx.compose.material3.ShapesKt.getLocalShapes();
}
