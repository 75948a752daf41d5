package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.support.SupportUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of SupportUiUtils.CategoryList: calls it again with the same callback. */
public final class CategoryListRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final Function1<String, Unit> onOpenCategory;

    public CategoryListRestart(int changed, int kind, Function1<String, Unit> onOpenCategory) {
        this.changed = changed;
        this.onOpenCategory = onOpenCategory;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SupportUiUtils.CategoryList(onOpenCategory, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
