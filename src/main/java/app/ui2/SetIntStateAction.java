package app.ui2;

import runtime.IntState;
import base.UnitValue;
import functions.Action;

/**
 * Action that writes a fixed int into an int state, for example selecting a tab index.
 */
public final class SetIntStateAction implements Action {
    public final int value;
    public final IntState intState;

    public SetIntStateAction(int value, IntState intState) {
        this.value = value;
        this.intState = intState;
    }

    @Override
    public final Object invoke() {
        intState.i(value);
        return UnitValue.INSTANCE;
    }
}
