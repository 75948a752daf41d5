/*
 * Writes the captured Category into the captured MutableState each time invoke runs, then returns
 * Unit. Calling it again stores the same value again, and nothing is read from the state.
 */
package app.ui2;

import ir.velmetix.app.data.Category;

import functions.Action;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class SelectCategoryAction implements Action {
    public final int classId;
    public final Category category;
    public final MutableState state;

    public SelectCategoryAction(Category category, MutableState mutableState, int i) {
        this.classId = i;
        this.category = category;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Every classId, including 0, performs this same write.
                this.state.setValue(this.category);
                return Unit.INSTANCE;
            default:
                this.state.setValue(this.category);
                return Unit.INSTANCE;
        }
    }
}
