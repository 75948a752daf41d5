/*
 * A no-argument callback that reports a chosen id to onSelect, in one of two shapes fixed by kind.
 * For kind 0, item is a CategoryChoice and state a MutableState that is set to false after
 * reporting. For any other kind, item is a MyOrderListRef and state a SaleOrder used as the
 * fallback id source.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import ir.velmetix.app.data.MyOrderListRef;
import ir.velmetix.app.data.SaleOrder;

public final class OrderSelectAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final Object item;
    public final Object state;

    public OrderSelectAction(kotlin.jvm.functions.Function1 onSelect, Object item, Object state, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // The casts throw ClassCastException if item and state do not have the types
                    // this kind expects.
                    CategoryChoice choice = (CategoryChoice) this.item;
                    onSelect.invoke(choice.getCategoryId());
                    ((MutableState) state).setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    MyOrderListRef ref = (MyOrderListRef) this.item;
                    String id;
                    // Fall back to the sale order's id when the list reference has none.
                    if (ref == null || (id = ref.getId()) == null) {
                        id = ((SaleOrder) state).getId();
                    }
                    onSelect.invoke(id);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
