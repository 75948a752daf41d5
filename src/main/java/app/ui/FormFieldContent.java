/*
 * Stores every argument of CheckoutUiKt.inputDialog so that the call can be repeated later with a
 * new composer. invoke casts its first argument to p_2, not Composer, and derives two changed
 * values. It then forwards all fifteen captured values in the dialog's own parameter order.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import N.d_2;
import N.p_2;
import kotlin.Unit;

public final class FormFieldContent implements Function2 {
    public final String value;
    public final String support;
    public final String label;
    public final String title;
    public final Function1 onChange;
    public final int maxLines;
    public final int extraFlags;
    public final Function0 onAction;
    public final int flags;
    public final int minLines;
    public final boolean singleLine;
    public final String hint;
    public final String icon;
    public final boolean enabled;
    public final int changedFlags;

    /**
     * The constructor takes title, hint, value, label, onChange, onAction, icon, enabled,
     * minLines, maxLines, singleLine and support, then three ints. This is the order of the
     * inputDialog call, so a new parameter needs the same slot in both.
     */
    public FormFieldContent(String title, String hint, String value, String label, Function1 onChange, Function0 onAction, String icon, boolean enabled, int minLines, int maxLines, boolean singleLine, String support, int changedFlags, int flags, int extraFlags) {
        this.title = title;
        this.hint = hint;
        this.value = value;
        this.label = label;
        this.onChange = onChange;
        this.onAction = onAction;
        this.icon = icon;
        this.enabled = enabled;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.support = support;
        this.changedFlags = changedFlags;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 c = (p_2) obj;
        ((Integer) obj2).intValue();
        // Only the first flag set gets its low bit forced on: a changedFlags of 4 reaches d_2.Q as
        // 5. flags goes through d_2.Q unchanged, and extraFlags skips d_2.Q entirely.
        int $changed = d_2.Q(changedFlags | 1);
        int $changed1 = d_2.Q(flags);
        String title = this.title;
        String hint = this.hint;
        String value = this.value;
        String label = this.label;
        String support = this.support;
        int extraFlags = this.extraFlags;
        CheckoutUiKt.inputDialog(title, hint, value, label, onChange, onAction, icon, enabled, minLines, maxLines, singleLine, support, c, $changed, $changed1, extraFlags);
        return Unit.INSTANCE;
    }
}
