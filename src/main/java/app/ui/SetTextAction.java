/*
 * Writes a fixed string into a MutableState when invoked and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTextAction implements Function0 {
    public final MutableState state;
    public final int kind;
    public final String text;

    public SetTextAction(String text, MutableState state, int kind) {
        this.kind = kind;
        this.text = text;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Every kind does the same write, so kind does not affect the result. Invoking again just
        // sets the same text again.
        switch (kind) {
            case 0:
                state.setValue(text);
                return Unit.INSTANCE;
            case 1:
                state.setValue(text);
                return Unit.INSTANCE;
            default:
                state.setValue(text);
                return Unit.INSTANCE;
        }
    }
}
