package composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.CategoryChoice
import ir.velmetix.app.data.Category

/**
 * The categories screen's list: the category tree flattened in order, one row a category,
 * nested ones indented by depth. A tap calls [onOpenCategory] with the category's id.
 */
class CategoryListContent(
    private val categories: MutableState<Any?>,
    private val onOpenCategory: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        val rows = flatten(categories.value as List<Category>, 0, "")
        (scope as LazyListScope).items(rows, key = { it.id }) { CategoryRow(it, onOpenCategory) }
    }

    private fun flatten(nodes: List<Category>, depth: Int, parentPath: String): List<CategoryChoice> =
        nodes.sortedBy { it.sortOrder }.flatMap { node ->
            val path = if (parentPath.isEmpty()) node.name else "$parentPath › ${node.name}"
            listOf(CategoryChoice(node.id, node.name, depth, parentPath, node.icon, node.children.isNotEmpty())) +
                flatten(node.children, depth + 1, path)
        }
}

/** One category row: an arrow before nested names, the icon before top-level ones, the path under deep ones. */
@Composable
private fun CategoryRow(item: CategoryChoice, onOpenCategory: (String) -> Unit) {
    val depth = item.depth
    val text = buildString {
        if (depth > 0) append("↳ ")
        if (item.icon != null && depth == 0) append(item.icon + " ")
        append(item.name)
    }
    Column(
        Modifier.fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .clickable { onOpenCategory(item.id) }
            .padding(start = (depth * 14 + 16).dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
    ) {
        Text(
            text,
            style = if (depth == 0) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodyLarge,
            fontWeight = if (depth == 0) FontWeight.Bold else FontWeight.Normal,
        )
        if (item.path.isNotBlank() && depth > 1) {
            Text(
                item.path,
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
