/*
 * Emits the entries of a product list from a single read of items. The list's size, key, content
 * type and ProductItemContent are all built over that same list, so their indexes line up. Variant
 * 0 registers them through LazyListScope.items; other variants build an interval with w.f and pass
 * it to gridScope.b.a.
 */
package app.ui2

import N.getValue
import app.items.ItemKeySelector
import app.widgets.ItemContentType
import N.unchecked
import w.b
import androidx.compose.foundation.lazy.LazyListScope

/** Fills a lazy column (variant 0) or a lazy grid (any other variant) with the items of [items]. */
class ProductListContent(
    @JvmField val items: N.c0_2,
    @JvmField val itemContent: Function1<*, *>,
    @JvmField val variant: Int,
) : Function1<Any?, Unit> {
    override fun invoke(receiver: Any?) {
        when (variant) {
            0 -> {
                // The receiver must match the variant, a LazyListScope for 0 and a w.h_2
                // otherwise, or the cast throws ClassCastException.
                val listScope = receiver as LazyListScope
                val value = items.getValue() as List<*>
                val keySelector = ItemKeySelector(18)
                val size = value.size
                val key = IndexedKey(0, keySelector, value)
                val contentType = ItemContentType(12, value)
                val content = ProductItemContent(value, itemContent, 1)
                listScope.items(size, key.unchecked(), contentType.unchecked(), V.b_2(true, -632812321, content).unchecked())
            }
            else -> {
                val gridScope = receiver as w.h_2
                val value = items.getValue() as List<*>
                val keySelector = GridItemKeySelector(8)
                val size = value.size
                val key = IndexedKey(18, keySelector, value)
                val contentType = GridItemContentType(2, value)
                val content = ProductItemContent(value, itemContent, 3)
                val composable = V.b_2(true, 699646206, content)
                val interval = w.f(key, w.g_2.e, contentType, composable)
                gridScope.b.a(size, interval)
            }
        }
    }
}
