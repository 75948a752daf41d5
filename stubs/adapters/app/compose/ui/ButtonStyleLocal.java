// Gives the invented name of material3's colour-scheme local (Kotlin-internal) to the real one.
package app.compose.ui;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ButtonStyleLocal {
    public static final ProvidableCompositionLocal local = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
}
