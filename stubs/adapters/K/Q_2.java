// Gives the minified name of material3's colour-scheme local to the real one.
package K;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class Q_2 {
    public static final ProvidableCompositionLocal a = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
}
