/*
 * Action that writes a fixed int into a shared MutableIntState each time it runs.
 */
package app.ui2;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import functions.Action;

public final class SetIntStateAction implements Action {
    public final int value;
    public final MutableIntState intState;

    public SetIntStateAction(int value, MutableIntState intState) {
        this.value = value;
        this.intState = intState;
    }

    @Override
    public final Object invoke() {
        // Repeated calls write the same value; nothing is read from the state first.
        intState.setIntValue(value);
        return Unit.INSTANCE;
    }
}
