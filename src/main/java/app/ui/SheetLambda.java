/*
 * Replays the arguments of one of two composables when invoked with a composer, with kind set by
 * the constructor used. The List constructor sets kind 0 and leads to
 * CheckoutUiKt.addressSelector, and the all-String constructor sets kind 1 and leads to
 * ShippingScreens.priceRow. Both paths derive flags from the stored changedBits with bit 0 set and
 * return Unit.
 */
package app.ui;

import app.ui2.ShippingScreens;

import java.util.List;

public final class SheetLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String text;
    /**
     * source, target and action have wide types because they hold a List and two Function1 values
     * for kind 0 but two Strings and a Function0 for kind 1. invoke casts them back according to
     * kind.
     */
    public final Object source;
    public final Object target;
    public final boolean flag;
    public final androidx.compose.ui.Modifier state;
    public final kotlin.Function action;
    public final int changedBits;

    /**
     * Parameter order differs between the two constructors, so a call must match the exact
     * signature of the kind it wants.
     */
    public SheetLambda(String text, String source, String target, boolean flag, androidx.compose.ui.Modifier state, kotlin.jvm.functions.Function0 action, int changedBits) {
        kind = 1;
        this.text = text;
        this.source = source;
        this.target = target;
        this.flag = flag;
        this.state = state;
        this.action = action;
        this.changedBits = changedBits;
    }

    public SheetLambda(List source, String text, kotlin.jvm.functions.Function1 target, kotlin.jvm.functions.Function1 action, androidx.compose.ui.Modifier state, boolean flag, int changedBits) {
        kind = 0;
        this.source = source;
        this.text = text;
        this.target = target;
        this.action = action;
        this.state = state;
        this.flag = flag;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    int flags = N.d_2.Q(changedBits | 1);
                    androidx.compose.ui.Modifier state = this.state;
                    boolean flag = this.flag;
                    CheckoutUiKt.addressSelector((List) this.source, this.text, (kotlin.jvm.functions.Function1) this.target, (kotlin.jvm.functions.Function1) this.action, state, flag, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            // Any kind other than 0 reaches this branch, and only the kind 1 constructor produces
            // such a kind.
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    int flags = N.d_2.Q(changedBits | 1);
                    String text = this.text;
                    String source = (String) this.source;
                    String target = (String) this.target;
                    androidx.compose.ui.Modifier state = this.state;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.action;
                    ShippingScreens.priceRow(text, source, target, flag, state, action, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
