package app.ui2;

import X.ImageSaver;
import e2.UnitValue;
import t2.Action;
import t2.Function1;

public final class ListRemoveAction implements Action {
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
        // For variants 0 to 2 the target must be an ImageSaver and the index is removed from it.
        // For any other variant the target must be a Function1 that receives the boxed index. A
        // mismatched target throws ClassCastException.
        int i = this.variant;
        int i2 = this.index;
        switch (i) {
            case 0:
                ((ImageSaver) this.target).remove(i2);
                return UnitValue.INSTANCE;
            case 1:
                ((ImageSaver) this.target).remove(i2);
                return UnitValue.INSTANCE;
            case 2:
                ((ImageSaver) this.target).remove(i2);
                return UnitValue.INSTANCE;
            default:
                ((Function1) this.target).invoke(Integer.valueOf(i2));
                return UnitValue.INSTANCE;
        }
    }
}
