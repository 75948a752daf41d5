// Gives the invented name of material3's colour-scheme local (Kotlin-internal) to the real one.
package material;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorSchemeKt {
    private ColorSchemeKt() {}

    public static final ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> LocalColorScheme =
        androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
}
