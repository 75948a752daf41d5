/*
 * Declares the rows of a lazy list from shared states on each call. When headerCount is positive,
 * a count header comes first. A row with the search text follows when that state is non-null, and
 * AdminListSingletons.loadingItem follows when showEmptyState is true and there are no items. Last
 * comes one row per item, with keys and content types from ItemKeyLambda and
 * ItemContentTypeLambda.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.components.ItemContentTypeLambda
import app.repository.VoucherRepository
import app.util.ItemKeySelector
import kotlinx.coroutines.CoroutineScope

class LazyListContent(
    private val headerCount: Int,
    private val searchState: MutableState<String?>,
    private val showEmptyState: MutableState<Boolean>,
    private val itemsState: MutableState<List<*>>,
    private val selectionState: MutableState<*>,
    private val dialogState: MutableState<*>,
    private val refreshState: MutableState<*>,
    private val navigator: N.g0_2,
    private val repository: VoucherRepository,
    private val scope: CoroutineScope,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        if (headerCount > 0) {
            lazyListScope.item(content = V.b_2(true, -1513881103, CountItemContent(headerCount, 1)))
        }
        val message = searchState.value
        if (message != null) {
            lazyListScope.item(content = V.b_2(true, -562722954, TextItemContent(message, 7)))
        }
        if (showEmptyState.value && itemsState.value.isEmpty()) {
            lazyListScope.item(content = AdminListSingletons.loadingItem)
        }
        // One snapshot of the list feeds the count, key, content type and row lambdas, so all of
        // them agree on indexes.
        val items = itemsState.value
        val keySelector = ItemKeySelector(24)
        lazyListScope.items(
            items.size,
            ItemKeyLambda(6, keySelector, items),
            ItemContentTypeLambda(18, items),
            V.b_2(
                true,
                -632812321,
                ListItemContent(items, selectionState, scope, repository, dialogState, searchState, navigator, refreshState),
            ),
        )
    }
}
