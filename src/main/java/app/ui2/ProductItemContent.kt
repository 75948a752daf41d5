@file:Suppress("UNCHECKED_CAST")
package app.ui2

import N.emit
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ir.velmetix.app.data.Category

/**
 * Item content of the lists of [ProductListContent], called with the item scope, the index, the
 * composer and the changed flags. Kind 1 draws the category at the index with its subcategories
 * below it, indented; a tap calls [itemContent] with the id of the category tapped.
 */
class ProductItemContent(
    @JvmField val items: List<*>,
    @JvmField val itemContent: Function1<*, *>,
    @JvmField val kind: Int,
) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            1 -> composer.emit { CategoryBranch(items[index] as Category, itemContent as (String) -> Unit) }
            else -> throw IllegalStateException("no item content of kind $kind")
        }
    }
}

/** The key of the item at an index: [selector] applied to that item. */
class IndexedKey(
    @JvmField val kind: Int,
    @JvmField val selector: Function1<*, *>,
    @JvmField val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = (selector as (Any?) -> Any)(items[index])
}

/** Keys of the grid items of [ProductListContent]. */
class GridItemKeySelector(@JvmField val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = throw IllegalStateException("no key of kind $kind")
}

/** The content type of a grid item: none, as for the list items. */
typealias GridItemContentType = app.ui.ItemAtIndexLambda

/** A category with its subcategories below it, indented; a tap calls [onOpen] with the id of the category tapped. */
@Composable
fun CategoryBranch(category: Category, onOpen: (String) -> Unit) {
    Column {
        CategoryRow(category) { onOpen(category.id) }
        Column(Modifier.padding(start = 14.dp)) {
            category.children.sortedBy { it.sortOrder }.forEach { CategoryBranch(it, onOpen) }
        }
    }
}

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
