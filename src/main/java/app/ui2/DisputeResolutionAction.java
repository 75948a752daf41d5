/*
 * Action that writes a Verdict for the held AdminDispute into a MutableState. Kind 0 records the
 * dispute as resolved, and any other kind records it as rejected.
 */
package app.ui2;

import functions.Action0;
import ir.velmetix.app.data.AdminDispute;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class DisputeResolutionAction implements Action0 {
    public final int kind;
    /**
     * The dispute copied into each Verdict this action writes.
     */
    public final AdminDispute state;
    /**
     * Receives the Verdict; invoke only sets its value and never reads it.
     */
    public final MutableState activity;

    public DisputeResolutionAction(AdminDispute adminDispute, MutableState valueHolder, int i) {
        this.kind = i;
        this.state = adminDispute;
        this.activity = valueHolder;
    }

    @Override
    public final Object invoke() {
        // A new Verdict is created on every invoke, so two actions built with different kinds can
        // share one dispute and one state.
        switch (this.kind) {
            case 0:
                this.activity.setValue(new Verdict(this.state, "resolved"));
                return Unit.INSTANCE;
            default:
                this.activity.setValue(new Verdict(this.state, "rejected"));
                return Unit.INSTANCE;
        }
    }
}
