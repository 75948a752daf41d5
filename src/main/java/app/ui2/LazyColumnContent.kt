/*
 * Fills a lazy list, in this order, with a stats header for the given range, a payment status
 * filter bound to the filter state and an optional text row. It then adds an empty notice and one
 * row per order.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.ui.PaymentStatusFilter
import app.ui.support.ErrorText

class LazyColumnContent(
    private val rangeStart: Long,
    private val rangeEnd: Long,
    private val filter: MutableState<AdminSupportFilter>,
    private val searchText: MutableState<String?>,
    private val isLoaded: MutableState<Boolean>,
    private val items: MutableState<List<AdminOrder>>
) : Function1<LazyListScope, Unit> {

    override fun invoke(listScope: LazyListScope) {
        listScope.item {
            StatsHeaderItem(rangeStart, rangeEnd)(this)
        }

        listScope.item {
            PaymentStatusFilter(filter)
        }

        // The row is added only when searchText holds a non-null value, and that value is shown
        // through ErrorText.
        searchText.value?.let { text ->
            listScope.item {
                ErrorText(text)
            }
        }

        // The empty notice shows once the load has ended (the loader sets the flag) with no items.
        if (isLoaded.value && items.value.isEmpty()) {
            listScope.item { SettlementsEmptyNotice() }
        }

        // Keying rows by order id keeps each row tied to its order when the list changes. Ids must
        // be unique, because duplicate keys make the lazy list throw at runtime.
        listScope.items(items.value, key = { order -> order.id }) { order ->
            ListItemLambda(order = order)
        }
    }
}
