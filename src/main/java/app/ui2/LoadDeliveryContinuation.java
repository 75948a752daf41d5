/*
 * Resumption state for CheckoutScreen.loadDelivery. On resumption, invokeSuspend stores the
 * incoming result, sets the sign bit of label and re-enters loadDelivery with null for all seven
 * ordinary arguments and itself as the last one.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadDeliveryContinuation extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public MutableState L$2;
    public String L$3;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return CheckoutScreen.loadDelivery(null, null, null, null, null, null, null, this);
    }

    public LoadDeliveryContinuation(final Continuation continuation) {
        super(continuation);
    }
}
