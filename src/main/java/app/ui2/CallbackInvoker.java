/*
 * Turns a one-argument callback into a no-argument Action tied to one sale. Each invoke reads the
 * sale's productId at that moment, passes it to the callback and returns Unit.
 */
package app.ui2;

import ir.velmetix.app.data.SaleList;
import kotlin.Unit;
import t2.Action;
import t2.Function1;

public final class CallbackInvoker implements Action {
    public final int variant;
    public final Function1 callback;
    public final SaleList sale;

    public CallbackInvoker(Function1 function1, SaleList saleList, int i) {
        this.variant = i;
        this.callback = function1;
        this.sale = saleList;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same work, so the variant value does not change the result.
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.sale.productId);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.sale.productId);
                return Unit.INSTANCE;
        }
    }
}
