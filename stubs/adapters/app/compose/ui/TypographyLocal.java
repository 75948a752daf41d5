// Gives the invented name of material3's typography local to the real one.
package app.compose.ui;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyLocal {
    public static final ProvidableCompositionLocal LOCAL = androidx.compose.material3.TypographyKt.getLocalTypography();
    public static final ProvidableCompositionLocal<androidx.compose.material3.Typography> local = androidx.compose.material3.TypographyKt.getLocalTypography();
    public static final ProvidableCompositionLocal<androidx.compose.material3.Typography> key = local;
}
