@file:Suppress("UNCHECKED_CAST")
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ir.velmetix.app.data.Category

/**
 * Item content of the lists of [ProductListContent], called with the item scope, the index, the composer and the
 * changed flags: [ListItemContent] (kind 1 a category in a card, kind 3 a product card in a grid cell).
 */
@Suppress("FunctionName")
internal fun ProductItemContent(items: List<*>, itemContent: Function1<*, *>, kind: Int) =
    ListItemContent(items, itemContent as Function1<Any, Any>, kind)

/** The key of the item at an index: [selector] applied to that item. */
class IndexedKey(
    @JvmField val kind: Int,
    @JvmField val selector: Function1<*, *>,
    @JvmField val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = (selector as (Any?) -> Any)(items[index])
}

/** A support message's key (kind 11), which ActionHandler's message list keys its rows by: its id. */
class ProjectionLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as ir.velmetix.app.data.SupportMessage).id
}

/** Keys of the grid items of [ProductListContent]. */
class GridItemKeySelector(@JvmField val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = throw IllegalStateException("no key of kind $kind")
}

/** The content type of a grid item: none, as for the list items. */
typealias GridItemContentType = app.ui.ItemAtIndexLambda

/** One category row: its icon and name; a tap calls [onClick]. */
@Composable
fun CategoryRow(category: Category, onClick: () -> Unit) {
    Text(
        listOfNotNull(category.icon, category.name).joinToString(" "),
        modifier = Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        style = if (category.parentId == null) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodyLarge,
    )
}
