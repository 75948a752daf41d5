/*
 * Supplies the content of a lazy list. It shows a header first, then an empty message once loading
 * has finished with no rows, then one row per item.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.ApiClient
import kotlinx.coroutines.CoroutineScope

/**
 * As a Function1 over LazyListScope, an instance can be passed where a LazyListScope.() -> Unit
 * content lambda is expected.
 */
public class LazyListContent2(
    public final val count: Int,
    public final val itemsState: MutableState<List<SearchItemPayload>?>,
    public final val filter: MutableIntState,
    public final val repository: ApiClient,
    public final val items: List<SearchItemPayload>,
    public final val coroutineScope: CoroutineScope
) : Function1<LazyListScope, Unit> {
    public override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            ListHeader(count, itemsState, filter, repository, items, coroutineScope)
        }
        // Loaded, but nothing to show
        if (itemsState.value != null && items.isEmpty()) {
            lazyListScope.item {
                EmptyListMessage()
            }
        }
        // Keys come from id, so ids must be unique within items, or the lazy list throws.
        lazyListScope.items(items, key = { it.id }) { item ->
            ListItemRow(item, items, coroutineScope, repository, itemsState)
        }
    }
}
