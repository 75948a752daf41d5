/*
 * Resumption object for CheckoutScreen.submitPayment. invokeSuspend saves the resumed value in
 * result, ORs Integer.MIN_VALUE into label and calls submitPayment again with eleven nulls and
 * itself. Of its eleven public L$ slots, four are typed MutableState, and this class touches only
 * result and label.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentSuspendContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public MutableState L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public MutableState L$8;
    public MutableState L$9;
    public MutableState L$10;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return CheckoutScreen.submitPayment(null, null, null, null, null, null, null, null, null, null, null, this);
    }

    public PaymentSuspendContinuation(final Continuation $completion) {
        super($completion);
    }
}
