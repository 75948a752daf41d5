/*
 * Wraps a callback and one list row so that invoking the action passes the row's id to the
 * callback.
 */
package app.ui2;

import functions.Action;
import kotlin.jvm.functions.Function1;
import ir.velmetix.app.data.MyListRow;
import kotlin.Unit;

public final class RowCallbackAction implements Action {
    public final int mode;
    public final Function1 callback;
    public final MyListRow row;

    public RowCallbackAction(Function1 callback, MyListRow row, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.row = row;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same code, so any mode value passes row.id to the callback and
        // returns Unit.
        switch (mode) {
            case 0: {
                String id = row.id;
                callback.invoke(id);
                return Unit.INSTANCE;
            }
            default: {
                String id = row.id;
                callback.invoke(id);
                return Unit.INSTANCE;
            }
        }
    }
}
