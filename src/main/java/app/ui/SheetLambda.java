package app.ui;

import app.ui2.ShippingScreens;

import java.util.List;

/**
 * One class serves two calls whose fields are typed Object; the constructor picks kind, and invoke
 * casts fields back to that constructor's types.
 */
public final class SheetLambda implements t2.e_2 {
    public final int kind;
    public final String text;
    public final Object source;
    public final Object target;
    public final boolean flag;
    public final Z.o_2 state;
    public final e2.e_2 action;
    public final int changedBits;

    /**
     * Kind 1: source and target hold strings and action a no-argument callback, as priceRow
     * expects.
     */
    public SheetLambda(String text, String source, String target, boolean flag, Z.o_2 state, t2.a_2 action, int changedBits) {
        kind = 1;
        this.text = text;
        this.source = source;
        this.target = target;
        this.flag = flag;
        this.state = state;
        this.action = action;
        this.changedBits = changedBits;
    }

    /**
     * Kind 0: source holds the address list and target and action one-argument callbacks for
     * addressSelector.
     */
    public SheetLambda(List source, String text, t2.c_2 target, t2.c_2 action, Z.o_2 state, boolean flag, int changedBits) {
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
                    N.p_2 composer = (N.p_2) composerValue;
                    ((Integer) changedValue).getClass();
                    int flags = N.d_2.Q(changedBits | 1);
                    Z.o_2 state = this.state;
                    boolean flag = this.flag;
                    // The casts only hold for objects built by the kind 0 constructor; any other
                    // mix throws ClassCastException.
                    CheckoutUiKt.addressSelector((List) this.source, this.text, (t2.c_2) this.target, (t2.c_2) this.action, state, flag, composer, flags);
                    return e2.y_2.a;
                }
            default:
                {
                    N.p_2 composer = (N.p_2) composerValue;
                    ((Integer) changedValue).getClass();
                    int flags = N.d_2.Q(changedBits | 1);
                    String text = this.text;
                    String source = (String) this.source;
                    String target = (String) this.target;
                    Z.o_2 state = this.state;
                    t2.a_2 action = (t2.a_2) this.action;
                    ShippingScreens.priceRow(text, source, target, flag, state, action, composer, flags);
                    return e2.y_2.a;
                }
        }
    }
}
