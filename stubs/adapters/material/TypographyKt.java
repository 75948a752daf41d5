// Gives the invented name of material3's typography local (Kotlin-internal) to the real one.
package material;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyKt {
    private TypographyKt() {}

    public static final ProvidableCompositionLocal<androidx.compose.material3.Typography> LocalTypography =
        androidx.compose.material3.TypographyKt.getLocalTypography();
}
