/*
 * Draws one entry of a lazy list. The lambda gets the item scope, an index into items, the
 * composer and the changed bits. It decides whether the entry can be skipped, and otherwise wraps
 * the item in clickableCard. Kind 0 treats items as MyListRow entries and builds a RowActionTask
 * for the click. Any other kind treats them as SaleOrder entries and builds an OrderSelectAction
 * from the order and its list reference. Both branches remember the click action and pass scope,
 * apiService and selectedState on to ItemCardContent.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import app.ui.OrderSelectAction
import components.clickableCard
import ir.velmetix.app.data.ApiService
import ir.velmetix.app.data.MyListRow
import ir.velmetix.app.data.MyOrderListRef
import ir.velmetix.app.data.SaleOrder
import kotlinx.coroutines.CoroutineScope

class OrderListItemContent(
    private val items: List<Any?>,
    private val onItemClick: (Any?) -> Unit,
    private val scope: CoroutineScope,
    private val apiService: ApiService,
    private val selectedState: MutableIntState,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(
        scopeArg: Any?,
        indexArg: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any = run {
        val itemScope: LazyItemScope = scopeArg as LazyItemScope
        val index: Int = (indexArg as Number).toInt()
        val composer: Composer = composerArg as Composer
        val changed: Int = (changedArg as Number).toInt()
        // Records which of the item scope and index changed, so an unchanged item can be skipped.
        var bits = changed
        if ((changed and 6) == 0) {
            bits = changed or (if (composer.changed(itemScope)) 4 else 2)
        }
        if ((changed and 48) == 0) {
            bits = bits or (if (composer.changed(index)) 32 else 16)
        }
        if ((bits and 147) != 146 || !composer.skipping) {
            when (kind) {
                0 -> {
                    // Precondition: index lies inside items and the element there is a MyListRow,
                    // otherwise this line throws.
                    val row = items[index] as MyListRow

                    composer.startReplaceableGroup(1764441212)
                    val modifier = androidx.compose.foundation.layout.c_2.a
                    composer.startReplaceableGroup(749654021)
                    // The non-short-circuit or makes both changed checks run on every pass,
                    // keeping the composer's stored comparisons in step. The action is rebuilt
                    // only when onItemClick or row differs from the last pass.
                    val invalid = composer.changed(onItemClick) or composer.changedInstance(row)
                    var value = composer.rememberedValue()
                    if (invalid || value === Composer.Empty) {
                        value = RowActionTask(onItemClick, row, 0)
                        composer.updateRememberedValue(value)
                    }
                    val onClick = value as () -> Any
                    composer.endReplaceableGroup()
                    clickableCard(
                        modifier,
                        onClick,
                        V.g_2.b(
                            1999223347,
                            ItemCardContent(row, scope, apiService, onItemClick, selectedState, 4),
                            composer
                        ),
                        composer,
                        390,
                        0
                    )
                    composer.endReplaceableGroup()
                }
                else -> {
                    val order = items[index] as SaleOrder

                    composer.startReplaceableGroup(-54939260)
                    // list may be null; it is passed on as is to both OrderSelectAction and
                    // ItemCardContent.
                    val listRef: MyOrderListRef? = order.list
                    val modifier = androidx.compose.foundation.layout.c_2.a
                    composer.startReplaceableGroup(1383703045)
                    val invalid = composer.changed(onItemClick) or composer.changedInstance(listRef) or
                        composer.changedInstance(order)
                    var value = composer.rememberedValue()
                    if (invalid || value === Composer.Empty) {
                        value = OrderSelectAction(onItemClick, listRef, order, 1)
                        composer.updateRememberedValue(value)
                    }
                    val onClick = value as () -> Any
                    composer.endReplaceableGroup()
                    clickableCard(
                        modifier,
                        onClick,
                        V.g_2.b(
                            838643058,
                            ItemCardContent(listRef, order, scope, apiService, selectedState, 5),
                            composer
                        ),
                        composer,
                        390,
                        0
                    )
                    composer.endReplaceableGroup()
                }
            }
        } else {
            // Reached only when bits masked with 147 equal 146 and the composer is skipping.
            composer.skipToGroupEnd()
        }
        Unit
    }
}
