package app.ui;

/**
 * Replays a text call with stored text and state; kind 0 draws the hint text, any other value the
 * choice item.
 */
public final class TextFieldLambda implements t2.e_2 {
    public final int kind;
    public final String text;
    public final Z.o_2 state;
    public final int changedBits;

    public TextFieldLambda(String text, Z.o_2 state, int changedBits, int kind) {
        this.kind = kind;
        this.text = text;
        this.state = state;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        N.p_2 composer = (N.p_2) composerValue;
        ((Integer) changedValue).getClass();
        switch (kind) {
            case 0:
                {
                    int flags = N.d_2.Q(changedBits | 1);
                    CheckoutUiKt.hintText(text, state, composer, flags);
                    return e2.y_2.a;
                }
            default:
                {
                    int flags = N.d_2.Q(changedBits | 1);
                    app.ui.support.ChoiceSection.choiceItem(text, state, composer, flags);
                    return e2.y_2.a;
                }
        }
    }
}
