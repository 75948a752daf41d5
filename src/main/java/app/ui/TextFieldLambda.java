/*
 * Stores a text, a Modifier and changed bits and, when invoked with a composer, renders them with
 * CheckoutUiKt.hintText for kind 0 or with ChoiceSection.choiceItem for any other kind.
 */
package app.ui;

public final class TextFieldLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String text;
    public final androidx.compose.ui.Modifier state;
    public final int changedBits;

    public TextFieldLambda(String text, androidx.compose.ui.Modifier state, int changedBits, int kind) {
        this.kind = kind;
        this.text = text;
        this.state = state;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The changed Integer above is only dereferenced and throws if null. Both branches take
        // their flags from the stored changedBits with bit 0 set via N.d_2.Q.
        switch (kind) {
            case 0:
                {
                    int flags = N.d_2.Q(changedBits | 1);
                    CheckoutUiKt.hintText(text, state, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    int flags = N.d_2.Q(changedBits | 1);
                    app.ui.support.ChoiceSection.choiceItem(text, state, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
