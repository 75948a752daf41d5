package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import N.emit
import app.navigation.SwitchFunction1
import ir.velmetix.app.data.Category

/** The admin cards' title, status badge and the list chat's input (AdminSectionContent's). */
object AdminWidgets {
    /** The card's title in titleSmall; bit 1 of [default] drops [modifier]. */
    @JvmStatic
    fun cardTitle(text: String, modifier: Modifier?, bold: Boolean, composer: Composer, changed: Int, default: Int) = composer.emit {
        Text(text, if (default and 2 != 0) Modifier else modifier ?: Modifier, style = MaterialTheme.typography.titleSmall)
    }

    /** [label] on a small tinted surface. */
    @JvmStatic
    fun statusBadge(status: String, label: String, composer: Composer, changed: Int) = composer.emit {
        Surface(color = MaterialTheme.colorScheme.secondaryContainer, shape = MaterialTheme.shapes.small) {
            Text(label, Modifier.padding(horizontal = 8.dp, vertical = 2.dp), style = MaterialTheme.typography.labelSmall)
        }
    }

    /** The list chat's [messages] and input with the [canned] messages of the seller's side ([asSeller]): chatInput; [onSend] sends. */
    @JvmStatic
    fun sectionList(messages: List<*>, canned: List<*>, asSeller: Boolean, onSend: Function4<*, *, *, *, *>, composer: Composer, changed: Int) =
        chatInput(messages, canned, asSeller, onSend, composer, changed)
}

/** The category picker's search field slots and close label. */
object PickerLambdas {
    val searchPlaceholder: @Composable () -> Unit = { Text("جستجوی دسته\u200cبندی") }
    val searchIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, null) }
    val closeLabel: @Composable RowScope.() -> Unit = { Text("بستن") }
}

/** The category picker's rows: ItemContentRenderer 0 each, keyed by the category's id; a tap selects it and closes the picker. */
class CategoryListContent(
    private val items: List<*>,
    private val selected: String,
    private val onSelect: Function1<*, *>,
    private val closeState: MutableState<*>,
    private val target: String,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val row = ItemContentRenderer(items, selected, onSelect, closeState, target)
        scope.items(items.size, key = { (SwitchFunction1(6) as (Any?) -> Any)(items[it]) }) { index -> row(this, index, currentComposer, 0) }
    }
}

/** The category tree as the picker's rows: each category, then its children one level deeper; the path names its parents. */
fun categoryChoices(tree: List<Category>, depth: Int = 0, path: String = ""): List<CategoryChoice> = tree.flatMap {
    listOf(CategoryChoice(it.id, it.name, depth, path, it.icon, it.children.isNotEmpty())) +
        categoryChoices(it.children, depth + 1, if (path.isEmpty()) it.name else path + " › " + it.name)
}

/** The category picker's search text setter. */
class StateUpdater(private val kind: Int, private val state: MutableState<*>) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: String) {
        (state as MutableState<String>).value = value
    }
}
