package app.ui2;

import N.MutableState;
import C2.Logger;
import e2.UnitValue;
import t2.Action;

/**
 * One Action type serves several callbacks; the variant chosen at construction decides which state
 * change invoke applies, and every branch returns the unit value.
 */
public final class StateUpdater implements Action {
    // Selects which update this instance applies to the state.
    public final int variant;
    public final MutableState state;

    public StateUpdater(int i, MutableState mutableState) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.variant) {
            case 0:
                Logger logger = SharedSentinels.logger;
                // Variants 0 and 1 write fixed mode strings. The logger read in these branches is
                // never used.
                mutableState.setValue("simple");
                return unitValue;
            case 1:
                Logger logger2 = SharedSentinels.logger;
                mutableState.setValue("bundle");
                return unitValue;
            case 2:
                Logger logger3 = SharedSentinels.logger;
                // Toggle; the state must already hold a non-null Boolean, otherwise the cast or
                // unboxing throws.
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
                // Variant 6 and any unlisted variant both increment; the state must hold a Number,
                // e.g. 4 becomes 5.
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                return unitValue;
            default:
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                return unitValue;
        }
    }
}
