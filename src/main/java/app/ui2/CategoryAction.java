/*
 * No-argument action that passes the held category's name to a one-argument callback and returns
 * Unit.
 */
package app.ui2;

import functions.Action0;
import functions.Action1;
import ir.velmetix.app.data.Category;
import kotlin.Unit;

public final class CategoryAction implements Action0 {
    public final int kind;
    public final Action1 callback;
    public final Category category;

    /**
     * The kind comes last; the category and the callback are kept exactly as passed.
     */
    public CategoryAction(Action1 callback, Category category2, int i) {
        this.kind = i;
        this.callback = callback;
        this.category = category2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Category category2 = this.category;
        Action1 callback = this.callback;
        // Kind 0 and every other value make the same call, and the name is read at each invoke
        // rather than captured in the constructor.
        switch (i) {
            case 0:
                callback.invoke(category2.getName());
                return Unit.INSTANCE;
            default:
                callback.invoke(category2.getName());
                return Unit.INSTANCE;
        }
    }
}
