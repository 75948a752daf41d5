/*
 * No-argument action that moves a MutableIntState by 50 on each call and returns Unit. Variants 0
 * and 2 subtract 50 and never go below zero. Every other variant adds 50 with no upper limit.
 */
package app.ui2;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import t2.Action;

public final class ScrollBackAction implements Action {
    public final int variant;
    public final MutableIntState state;

    public ScrollBackAction(int i, MutableIntState intState) {
        this.variant = i;
        this.state = intState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableIntState intState = this.state;
                // Clamps the result at zero. For example, 30 becomes 0 and 120 becomes 70.
                intState.setIntValue(Math.max(0, intState.getIntValue() - 50));
                break;
            case 1:
                // Odd variants add 50 instead.
                this.state.setIntValue(this.state.getIntValue() + 50);
                break;
            case 2:
                MutableIntState intState2 = this.state;
                intState2.setIntValue(Math.max(0, intState2.getIntValue() - 50));
                break;
            default:
                // Any variant above 2 lands here and adds 50, the same as variant 1.
                this.state.setIntValue(this.state.getIntValue() + 50);
                break;
        }
        return Unit.INSTANCE;
    }
}
