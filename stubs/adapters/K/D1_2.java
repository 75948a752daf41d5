// Gives the minified names of material3's typography local to the real one.
package K;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class D1_2 {
    public static final ProvidableCompositionLocal a = androidx.compose.material3.TypographyKt.getLocalTypography();
}
