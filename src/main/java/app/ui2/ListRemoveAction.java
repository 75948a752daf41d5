package app.ui2;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListRemoveAction implements Function0<Object> {
    public final int variant;
    public final Object target;
    public final int index;

    /**
     * The constructor order is (index, variant, target), not the field order.
     */
    public ListRemoveAction(int i, int i2, Object obj) {
        this.variant = i2;
        this.target = obj;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // For variants 0 to 2 the target must be an SnapshotStateList and the index is removed from it.
        // For any other variant the target must be a Function1 that receives the boxed index. A
        // mismatched target throws ClassCastException.
        int i = this.variant;
        int i2 = this.index;
        switch (i) {
            case 0:
                ((SnapshotStateList) this.target).remove(i2);
                return Unit.INSTANCE;
            case 1:
                ((SnapshotStateList) this.target).remove(i2);
                return Unit.INSTANCE;
            case 2:
                ((SnapshotStateList) this.target).remove(i2);
                return Unit.INSTANCE;
            default:
                ((Function1) this.target).invoke(Integer.valueOf(i2));
                return Unit.INSTANCE;
        }
    }
}
