/*
 * Restart lambda for the sale list section: it holds every argument of
 * SaleScreens.ListProgressSection and, given a composer, calls it again with them in constructor
 * order.
 */
package app.ui2;

import ir.velmetix.app.data.ListProgress;
import ir.velmetix.app.data.SaleList;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;

public final class SaleListLambda implements SuspendFunction2 {
    public final SaleList saleList;
    public final ListProgress progress;
    public final List items;
    public final String query;
    public final Function1 onQueryChange;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final Function0 onRefresh;
    public final boolean isLoading;
    public final boolean isEmpty;
    public final int changed;

    public SaleListLambda(SaleList saleList, ListProgress progress, List items, String query, Function1 onQueryChange, Function0 onRetry, Function1 onSelect, Function0 onRefresh, boolean isLoading,
            boolean isEmpty, int changed) {
        this.saleList = saleList;
        this.progress = progress;
        this.items = items;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Unboxing the second argument makes a null or non-Integer value fail before anything
        // renders; the number itself is unused. The stored flags get bit 0 set through the Compose
        // runtime before being handed on.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Callbacks and values pass straight through; isLoading and isEmpty are fixed at
        // construction, so showing a new value needs a new instance.
        SaleScreens.ListProgressSection(saleList, progress, items, query, onQueryChange, onRetry, onSelect, onRefresh, isLoading, isEmpty, composer, changedBits);
        return Unit.INSTANCE;
    }
}
