/*
 * Continuation frame for SupportUiUtils.sendMessageSuspend that holds a state holder, the last
 * result and the label between resumptions.
 */
package app.ui2;

import app.ui.support.SupportUiUtils;
import continuation.Resumable;
import runtime.ValueHolder;
import suspension.SuspendBlock;

public final class ContinuationState extends SuspendBlock {
    public ValueHolder state;
    public Object result;
    public int label;

    public ContinuationState(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs the top bit into label, then re-enters sendMessageSuspend with this frame and null
        // for the three leading arguments.
        this.label |= Integer.MIN_VALUE;
        return SupportUiUtils.sendMessageSuspend(null, null, null, this);
    }
}
