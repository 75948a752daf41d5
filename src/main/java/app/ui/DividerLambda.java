/*
 * Stores an index, a Modifier and changed bits and, when invoked with a composer, passes them to
 * CheckoutUiKt.amountText.
 */
package app.ui;

public final class DividerLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int index;
    public final androidx.compose.ui.Modifier state;
    public final int changedBits;

    public DividerLambda(int index, androidx.compose.ui.Modifier state, int changedBits, int kind) {
        this.kind = kind;
        this.index = index;
        this.state = state;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Both branches make the same call, so kind 0 and any other value render identically.
        switch (kind) {
            case 0:
                {
                    int flags = N.d_2.Q(changedBits | 1);
                    // amountText takes its arguments as index, flags, composer, modifier, unlike
                    // most calls in these classes, where the composer comes just before the flags.
                    CheckoutUiKt.amountText(index, flags, composer, state);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    int flags = N.d_2.Q(changedBits | 1);
                    CheckoutUiKt.amountText(index, flags, composer, state);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
