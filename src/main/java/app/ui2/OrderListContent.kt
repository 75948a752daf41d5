/*
 * Adds the order screen's entries to a lazy list in a fixed order: a header, an items-page entry
 * while the expanded flag is true, an empty-state entry in one case, then one row per element of
 * items. The child contents all receive the same query, page, sort, filter, selection and expanded
 * values, so they share one set of screen state.
 */
package app.ui2

import app.ui.ItemAtIndexLambda
import app.api.ShopApi
import app.ui2.ItemKeyLambda
import kotlinx.coroutines.CoroutineScope
import N.unchecked
import androidx.compose.foundation.lazy.LazyListScope

class OrderListContent(
    val queryState: N.c0_2,
    val pageState: N.c0_2,
    val sortState: N.c0_2,
    val filterState: N.c0_2,
    val selectionState: N.c0_2,
    val expandedState: N.c0_2,
    val scope: CoroutineScope,
    val repository: ShopApi,
    val readOnly: Boolean,
    val loadingState: N.c0_2,
    val itemState: N.c0_2,
    val listState: N.g0_2,
    val items: N.c0_2,
    val totalState: N.c0_2,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val lazyListScope = p1 as LazyListScope
        val header = OrderListHeaderContent(queryState, pageState, sortState, filterState, selectionState, expandedState)
        lazyListScope.item(content = V.b_2(true, -1886720426, header).unchecked())
        if (expandedState.value as Boolean) {
            val itemsPage = ItemsPageContent(scope, repository, readOnly, queryState, pageState, sortState, filterState, loadingState, itemState, selectionState, expandedState, listState)
            lazyListScope.item(content = V.b_2(true, 922142769, itemsPage).unchecked())
        }
        val items = this.items
        // The empty state needs both no items and expanded false. When collapsed, an empty list
        // gives the header, the empty state and zero rows. When expanded, it gives only the header
        // and the page entry.
        if ((items.value as List<*>).isEmpty() && !(expandedState.value as Boolean)) {
            lazyListScope.item(content = AppTextStyles.emptyState.unchecked())
        }
        val value = items.value as List<*>
        val keyLambda = ItemKeyLambda(29)
        // The row count, the key function and the item function all use the same list read into
        // value, so they agree on its size.
        val size = value.size
        val keyFn = ItemKeyFunction(11, keyLambda, value)
        val itemAtIndex = ItemAtIndexLambda(22, value)
        val pointState = this.totalState
        val userList = UserListSection(value, queryState, pageState, sortState, filterState, selectionState, expandedState, pointState)
        lazyListScope.items(size, keyFn.unchecked(), itemAtIndex.unchecked(), V.b_2(true, -632812321, userList).unchecked())
        return Unit
    }
}
