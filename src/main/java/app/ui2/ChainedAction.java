/*
 * Action0 that calls a wrapped Action0 once and returns Unit, discarding the wrapped action's
 * return value.
 */
package app.ui2;

import functions.Action0;
import kotlin.Unit;

public final class ChainedAction implements Action0 {
    public final int kind;
    public final Action0 action;

    public ChainedAction(Action0 action2, int i) {
        this.kind = i;
        this.action = action2;
    }

    @Override
    public final Object invoke() {
        // Every kind value, 0 or any other, takes the same path of one call to action.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
