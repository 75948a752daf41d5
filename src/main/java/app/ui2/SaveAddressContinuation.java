/*
 * Resumption object for CheckoutScreen.saveAddress: invokeSuspend keeps the resumed value in
 * result, sets the top bit of label and calls saveAddress again with six nulls and itself as the
 * final argument.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveAddressContinuation extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public MutableState L$2;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return CheckoutScreen.saveAddress(null, null, null, null, null, null, this);
    }

    public SaveAddressContinuation(final Continuation continuation) {
        super(continuation);
    }
}
