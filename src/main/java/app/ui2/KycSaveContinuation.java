/*
 * Holds the state of a suspended SupportUiUtils.loadThreadSuspend call. Each resume stores the
 * result, sets the sign bit of label, and calls loadThreadSuspend again with null arguments and
 * this object as the continuation.
 */
package app.ui2;

import N.MutableState;
import app.ui.support.SupportUiUtils;
import j2.Continuation;
import l2.ContinuationBase;

public final class KycSaveContinuation extends ContinuationBase {
    public MutableState scope;
    public Object result;
    public int label;

    public KycSaveContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SupportUiUtils.loadThreadSuspend(null, null, this);
    }
}
