/*
 * Renders one lazy-list row for either a sale list or a product list, chosen by which public
 * constructor built the renderer. Both constructors funnel into one private constructor that
 * stores the list plus two untyped slots and a state. invoke later casts these slots back
 * according to kind. Sale rows get a click handler and AdminPanelContent; product rows get a plain
 * clickable card with ProductCardContent.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.AdminPanelContent
import components.clickableCard
import ir.velmetix.app.data.AdminSaleList
import ir.velmetix.app.data.ProductCard
import kotlinx.coroutines.CoroutineScope
import api.ApiService
import androidx.compose.foundation.lazy.LazyItemScope

// Row content for either the sale list (kind 0) or the product list (kind 1)
class ListItemRenderer private constructor(
    private val kind: Int,
    private val items: List<Any>,
    private val secondary: Any,
    private val source: Any,
    private val selectedState: MutableState<*>
) {
    /**
     * Sale layout: kind 0, action goes into secondary, listState into source, and selected into
     * selectedState.
     */
    constructor(li: List<AdminSaleList>, action: (AdminSaleList) -> Unit, selected: MutableState<AdminSaleList?>, listState: MutableState<*>) : this(0, li, action, listState, selected)
    /**
     * Product layout: kind 1, scope goes into secondary, api into source, and listState into
     * selectedState, because this case has no selection state.
     */
    constructor(li: List<ProductCard>, scope: CoroutineScope, api: ApiService, listState: MutableState<List<ProductCard>?>) : this(1, li, scope, api, listState)

    /**
     * The unchecked casts below hold only because each kind value is paired with the slot layout
     * set by its constructor.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Every kind other than 0 takes the product branch.
        when(kind) {
            0 -> {
                val sale = items[index] as AdminSaleList
                val action = secondary as (AdminSaleList) -> Unit
                // The click lambda is remembered per action and sale, so recomposition reuses it
                // while both stay equal.
                val onClick = remember(action, sale) { { action(sale) } }
                val listState = source as MutableState<*>
                clickableCard(Modifier.fillMaxWidth(), onClick) {
                    // The content object is created on each composition and invoked directly with
                    // the current composer and a zero flags value.
                    AdminPanelContent(sale, selectedState, listState, 2)(currentComposer, 0)
                }
            }
            else -> {
                val card = items[index] as ProductCard
                val scope = secondary as CoroutineScope
                val api = source as ApiService
                clickableCard(Modifier.fillMaxWidth()) {
                    // For products, the list state stored in selectedState is what gets cast and
                    // passed to ProductCardContent.
                    ProductCardContent(1, selectedState as N.c0_2, api, card, scope)(currentComposer, 0)
                }
            }
        }

    }
}
