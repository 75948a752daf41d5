/*
 * Action0 that passes a fixed string to a one-argument callback and returns Unit.
 */
package app.ui2;

import functions.Action0;
import functions.Action1;
import kotlin.Unit;

public final class StringAction implements Action0 {
    public final int kind;
    public final Action1 callback;
    public final String value;

    /**
     * Unlike the sibling actions, kind comes first here and the callback comes last.
     */
    public StringAction(int i, String str, Action1 callback) {
        this.kind = i;
        this.callback = callback;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 through 4 and any other value all make the same single call, so the kind does
        // not change the behaviour.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
