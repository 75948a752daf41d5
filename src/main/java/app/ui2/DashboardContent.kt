/*
 * Builds the dashboard's lazy list from two items that split the caller's states between them. The
 * first item gets the layout flags, the optional number and the category-through-delivery text
 * states. The second gets the query, status, editor, paging, product, row, loading and busy
 * states. All of these state objects are owned by the caller, so both items read and write the
 * same instances.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.api.ApiClient
import ir.velmetix.app.data.AdminProductRow
import kotlinx.coroutines.CoroutineScope

class DashboardContent(private val tab: Boolean, private val compact: Boolean, private val manageVenues: Double?, private val feed: CoroutineScope, private val user: ApiClient, private val category: MutableState<String>, private val title: MutableState<String>, private val description: MutableState<String>, private val price: MutableState<String>, private val stock: MutableState<String>, private val delivery: MutableState<String>, private val query: MutableState<String>, private val status: MutableState<String>, private val editor: MutableState<String>, private val page: MutableState<Int>, private val products: MutableState<String?>, private val rows: MutableState<List<AdminProductRow>>, private val loading: MutableState<Boolean>, private val busy: MutableState<Boolean>) : (LazyListScope) -> Unit {
    override fun invoke(LazyColumn: LazyListScope) {
        LazyColumn.item { HomeItemContent(tab, compact, manageVenues, feed, user, category, title, description, price, stock, delivery) }
        // Only the API client and the coroutine scope are passed to both items; every other state
        // belongs to exactly one item.
        LazyColumn.item { ModerationItemContent(query, status, editor, page, products, rows, loading, busy, user, feed) }
    }
}
