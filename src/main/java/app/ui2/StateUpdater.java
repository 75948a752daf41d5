/*
 * No-argument action that applies one fixed update to a MutableState on each call and returns
 * Unit. The update depends on the variant: write a mode string, flip a Boolean, set true, false or
 * null, or add one to a number. The state's current value must fit the variant; a mismatch throws
 * ClassCastException or NullPointerException when invoked.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdater implements Function0<Object> {
    // Selects which update this instance applies to the state.
    public final int variant;
    public final MutableState state;

    public StateUpdater(int i, MutableState mutableState) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 write fixed mode strings.
                mutableState.setValue("simple");
                return unitValue;
            case 1:
                mutableState.setValue("bundle");
                return unitValue;
            case 2:
                // Flips the value. The current value must be a non-null Boolean.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unitValue;
            case 3:
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 5:
                mutableState.setValue(null);
                return unitValue;
            case 6:
                // Adds one. The current value must be a non-null Number, and the result is always
                // written back as an Integer. For example, Long 4 becomes Integer 5.
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                return unitValue;
            // Variants 7 and up repeat variant 6's increment.
            default:
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                return unitValue;
        }
    }
}
