/*
 * Captures text, label, a float size, a Modifier and two flag ints, and repeats
 * CheckoutUiKt.titledImage with them when invoked with a Composer.
 */
package app.ui;

import androidx.compose.ui.Modifier;
import N.d_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final String label;
    public final Modifier style;
    public final float size;
    public final String text;
    public final int changedFlags;
    public final int flags;

    public TextContent(String text, String label, float size, Modifier style, int changedFlags, int flags) {
        this.text = text;
        this.label = label;
        this.size = size;
        this.style = style;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Integer) obj2).intValue();
        // changedFlags gets its low bit forced on before d_2.Q, so 2 becomes 3, while flags is
        // passed unchanged.
        CheckoutUiKt.titledImage(text, label, size, style, c, d_2.Q(changedFlags | 1), flags);
        return Unit.INSTANCE;
    }
}
