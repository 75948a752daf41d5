/*
 * Action that selects one canned admin message by storing it in a shared state.
 */
package app.ui2;

import ir.velmetix.app.data.AdminCannedMessage;

import androidx.compose.runtime.MutableState;
import functions.Action;
import kotlin.Unit;

public final class SetMessageAction implements Action {
    public final int index;
    public final AdminCannedMessage message;
    public final MutableState messageState;

    public SetMessageAction(AdminCannedMessage message, MutableState messageState, int index) {
        this.index = index;
        this.message = message;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke() {
        // Both branches store the same message and return Unit, so index does not affect the
        // result.
        switch (index) {
            case 0:
                messageState.setValue(message);
                return Unit.INSTANCE;
            default:
                messageState.setValue(message);
                return Unit.INSTANCE;
        }
    }
}
