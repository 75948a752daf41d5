/*
 * Renders one of two composables from stored arguments when invoked with a composer, and the
 * constructor used fixes kind. The String/Modifier constructor sets kind 0 and leads to
 * CheckoutUiKt.styledText. The two-Function0 constructor sets kind 1 and leads to
 * ChoiceSection.choiceOptions.
 */
package app.ui;

public final class ButtonLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int index;
    public final boolean selected;
    /**
     * label and state are typed Object because they hold a String and a Modifier for kind 0 but
     * two Function0 values for kind 1, and invoke casts them back by kind.
     */
    public final Object label;
    public final Object state;
    public final int changedBits;

    public ButtonLambda(int index, boolean selected, kotlin.jvm.functions.Function0 label, kotlin.jvm.functions.Function0 state, int changedBits) {
        kind = 1;
        this.index = index;
        this.selected = selected;
        this.label = label;
        this.state = state;
        this.changedBits = changedBits;
    }

    public ButtonLambda(String label, androidx.compose.ui.Modifier state, boolean selected, int index, int changedBits) {
        kind = 0;
        this.label = label;
        this.state = state;
        this.selected = selected;
        this.index = index;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    // In this branch index, not changedBits, is given to N.d_2.Q with bit 0 set,
                    // and changedBits is passed separately as the last argument.
                    int flags = N.d_2.Q(index | 1);
                    boolean selected = this.selected;
                    int changedBits = this.changedBits;
                    CheckoutUiKt.styledText((String) label, (androidx.compose.ui.Modifier) state, selected, composer, flags, changedBits);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    ((Integer) changedValue).intValue();
                    // Here the flags come from changedBits with bit 0 set, as in the other
                    // classes.
                    int flags = N.d_2.Q(this.changedBits | 1);
                    app.ui.support.ChoiceSection.choiceOptions(index, this.selected, (kotlin.jvm.functions.Function0) label, (kotlin.jvm.functions.Function0) state, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
