/*
 * Fills a LazyListScope from one SellerPayload in one of two shapes, chosen by mode. Mode 0 adds
 * single items: a header and, when products exist, a gap plus a product row built with onSelect.
 * Any other mode adds one lazy item per product, each rendered by ListItemContent in mode 4 with
 * onSelect as the click callback.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.item
import androidx.compose.foundation.lazy.items
import app.ui.CallbackContent
import app.ui.SimpleContent
import ir.velmetix.app.data.SellerPayload

internal class SellerPayloadContent(
    private val payload: SellerPayload,
    private val onSelect: Function1<Any, Unit>,
    private val mode: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        when (mode) {
            // Column body: header, then the product row when there are products.
            0 -> {
                val payload = this.payload
                val header = SimpleContent(6, payload)
                lazyListScope.item(content = V.b_2(true, 1493212868, header))
                // With an empty product list only the header is added; with three products this
                // branch still adds three items in total: header, gap and one row.
                if (!payload.products.isEmpty()) {
                    lazyListScope.item(content = SellerSingletons.sectionGap)
                    val productRow = CallbackContent(9, payload, onSelect)
                    lazyListScope.item(content = V.b_2(true, 193489302, productRow))
                }
            }
            // Row body: one card per product.
            else -> {
                val payload = this.payload
                val keySelector = KeySelector(9)
                val products = payload.products
                val size = products.size
                // Count, key, content type and item body all read the same products list, so they
                // line up for every index below size.
                val key = IndexKey(19, keySelector, products)
                val contentType = IndexContentType(3, products)
                val itemContent = ListItemContent(products, onSelect, 4)
                lazyListScope.items(size, key, contentType, V.b_2(true, -632812321, itemContent))
            }
        }
    }
}
