/*
 * Builds the admin orders list as LazyListScope content: a search header, the order page controls,
 * an optional message banner, an empty-state line, and one row per order, in that order. The class
 * keeps no state of its own. It holds the screen's shared states and hands the same instances to
 * each item that needs them.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.VelmetixApi
import app.common.RowKeySelector
import kotlinx.coroutines.CoroutineScope
import ir.velmetix.app.data.AdminCannedMessage as AdminTransactionRow
import app.ui.QuestionSideFilter as AdminScreenContent

/**
 * Because it is a (LazyListScope) -> Unit, an instance can be passed wherever a lazy-list content
 * lambda is expected.
 */
class OrderListContent2(
    private val orders: List<AdminTransactionRow>,
    private val searchQuery: MutableState<String>,
    private val scope: CoroutineScope,
    private val api: VelmetixApi,
    private val loadOrders: Boolean,
    private val expandedOrderId: MutableState<String?>,
    private val filterQuery: MutableState<String>,
    private val searchInput: MutableState<String>,
    private val isLoading: MutableState<Boolean>,
    private val actionError: MutableState<String?>,
    private val actionMessage: MutableState<String?>,
    private val refreshKey: MutableIntState,
    private val loaded: MutableState<Boolean>,
    private val editingOrderId: MutableState<String?>,
    private val editOrderAmount: MutableState<String>,
    private val pendingOrderId: MutableState<String?>,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        listScope.item {
            AdminScreenContent(
                searchQuery,
            )
        }
        listScope.item {
            ItemsPageContent(
                scope,
                api,
                orders,
                loadOrders,
                expandedOrderId,
                filterQuery,
                searchInput,
                isLoading,
                actionError,
                actionMessage,
                searchQuery,
                refreshKey,
            )
        }
        // The banner is emitted only while actionMessage holds text; setting it to null removes
        // the item.
        actionMessage.value?.let { message ->
            listScope.item { MessageBanner(message, accent = false) }
        }
        // While loaded is false, an empty orders list shows no empty line at all, only the header
        // items.
        if (loaded.value && orders.isEmpty()) {
            listScope.item(content = UiConstants.emptyMessage)
        }
        // Row keys come from RowKeySelector(21). Lazy lists require keys to be unique across
        // items, so two orders that yield the same key would fail.
        listScope.items(
            items = orders,
            key = RowKeySelector(21),
        ) { order ->
            AdminOrderItem(
                order,
                scope,
                api,
                editingOrderId,
                editOrderAmount,
                refreshKey,
                actionMessage,
                pendingOrderId,
            )
        }
    }
}
