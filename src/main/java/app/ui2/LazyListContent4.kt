/*
 * Fills a LazyListScope with a header entry first, then an optional banner, an optional
 * empty-state entry, and one entry per element of items. The header and row lambdas receive the
 * shared state objects, repository and scope, so work started inside a row can update the same
 * state this builder reads.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import app.api.BackendApi
import app.navigation.SwitchFunction1
import app.ui.ItemAtIndexLambda
import androidx.compose.foundation.lazy.LazyListScope

class LazyListContent4(
    val headerState: N.c0_2<Any?>,
    val pageState: N.c0_2<Any?>,
    val sortState: N.c0_2<Any?>,
    val filterState: N.c0_2<Any?>,
    val searchState: N.c0_2<Any?>,
    val searchText: N.c0_2<Any?>,
    val showEmpty: N.c0_2<Any?>,
    val items: N.c0_2<Any?>,
    val cursorState: N.c0_2<Any?>,
    val scrollState: N.c0_2<Any?>,
    val dialogState: N.g0_2,
    val repository: BackendApi,
    val scope: CoroutineScope,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        val lazyListScope: LazyListScope = value as LazyListScope;
        val headerContent = ScaffoldContentLambda(1, headerState, pageState, sortState, filterState, searchState, searchText, dialogState, repository, scope)
        v.i_2.i(lazyListScope, V.b_2(true, 1724427734, headerContent))
        val err = searchText.value as String?
        when {
            // A non-null searchText.value is shown as MessageBanner variant 3, which falls in that
            // class's 0..11 branch.
            err != null -> v.i_2.i(lazyListScope, V.b_2(true, -582348618, MessageBanner(err, 3)))
        }
        when {
            showEmpty.value as Boolean && (items.value as List<*>).isEmpty() -> v.i_2.i(lazyListScope, ThemeStateKeys.errorKey)
        }
        val itemList = items.value as List<*>
        val keySelector = SwitchFunction1(20)
        val size = itemList.size
        // The row count and ItemKeyLambda both use the same itemList snapshot, so keys and count
        // stay consistent.
        lazyListScope.j(size, ItemKeyLambda(2, keySelector, itemList), ItemAtIndexLambda(14, itemList), V.b_2(true, -632812321, BannerItemContent(itemList, scope, repository, cursorState, dialogState, searchText, scrollState)))
        return Unit
    }
}
