package app.ui;

import Z.o_2;
import N.d_2;
import N.p_2;
import e2.y_2;
import t2.e_2;

/**
 * Holds the titledImage arguments so that the same image can be drawn again.
 */
public final class TextContent implements e_2 {
    public final String label;
    public final o_2 style;
    public final float size;
    public final String text;
    public final int changedFlags;
    public final int flags;

    public TextContent(String text, String label, float size, o_2 style, int changedFlags, int flags) {
        this.text = text;
        this.label = label;
        this.size = size;
        this.style = style;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 c = (p_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the changed flags so the rerun is treated as forced.
        CheckoutUiKt.titledImage(text, label, size, style, c, d_2.Q(changedFlags | 1), flags);
        return y_2.a;
    }
}
