/*
 * Holds a title, a text and changed bits, and when called with a composer renders them through one
 * of two functions chosen by kind: 0 goes to CheckoutUiKt.orderStatusBadge, and any other value
 * goes to OrderTextScreens.orderTextRow. Each call returns Unit.
 */
package app.ui;

public final class ActionLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String title;
    public final String text;
    public final int changedBits;

    /**
     * Parameter order differs from field order: changedBits comes first and kind second.
     */
    public ActionLambda(int changedBits, int kind, String title, String text) {
        this.kind = kind;
        this.title = title;
        this.text = text;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        Integer changed = (Integer) changedValue;
        switch (kind) {
            case 0:
                {
                    changed.getClass();
                    // The flags handed on come from N.d_2.Q applied to the stored changedBits with
                    // bit 0 set, not from the incoming changed value, which is only dereferenced
                    // and throws if null.
                    int flags = N.d_2.Q(changedBits | 1);
                    CheckoutUiKt.orderStatusBadge(title, text, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    changed.intValue();
                    int flags = N.d_2.Q(changedBits | 1);
                    screens.OrderTextScreens.orderTextRow(title, text, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
