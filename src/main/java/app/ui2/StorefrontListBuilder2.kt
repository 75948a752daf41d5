/*
 * Builds lazy list content for one of two screens, with kind choosing how the four untyped slots
 * are cast. Kind 0 shows a support ticket header, an optional label, a placeholder, one row per
 * entry and a trailing shops item. Any other kind shows a storefront header, a spacer and one row
 * per product on the shelf.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import ir.velmetix.app.data.ProductCard
import ir.velmetix.app.data.PublicStorefront
import ir.velmetix.app.data.Storefront

private class StorefrontListBuilder2(
    private val source: Any,
    private val flag: Any,
    private val items: Any,
    private val scrollState: Any,
    private val kind: Int
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        when (kind) {
            0 -> {
                val holder = source as MutableState<String?>
                val error = flag as MutableState<Boolean>
                val loading = items as MutableState<List<Any?>>
                val listState = scrollState as IntState
                list.item { SupportTicketScreenContent() }
                holder.value?.let { label ->
                    list.item { ThreadScreenContent(label, 2) }
                }
                // The placeholder needs the flag true and an empty list.
                if (error.value && loading.value.isEmpty()) {
                    list.item { ListItemContent() }
                }
                list.items(loading.value, key = ItemTypeFactory(19)) { entry ->
                    FilterItemContent(entry)
                }
                // The shops item gets the same list state and the IntState, so it sees the current
                // entries.
                list.item { ShopsContent(loading, listState) }
            }
            else -> {
                val page = source as PublicStorefront
                val context = flag as Context
                val storefront = items as Storefront
                list.item {
                    StorefrontContent(page = page, context = context, storefront = storefront)
                }
                list.item { Spacer(modifier = Modifier.height(SpacingTokens.g16)) }
                // Shelf entries without a product are dropped: a shelf of three entries with one
                // null product yields two rows.
                val products = page.shelf.mapNotNull { it.product }
                // This spacer depends on the shelf, not on products, so a shelf holding only
                // productless entries gets neither this spacer nor any rows.
                if (page.shelf.isEmpty()) {
                    list.item { Spacer(modifier = Modifier.height(SpacingTokens.g32)) }
                }
                val onProductClick = scrollState as (ProductCard) -> Unit
                // Keys are "product_" plus the id, so duplicate product ids would clash.
                list.items(products, key = { product -> "product_" + product.id }) { product ->
                    ShopProductRow(
                        product = product,
                        onPress = { onProductClick(product) }
                    )
                }
            }
        }
    }
}
