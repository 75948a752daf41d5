package app.ui

import N.emit
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.CategoryRow
import ir.velmetix.app.data.Category

/**
 * A category card's body (ListItemContent mode 1): the category's row, then its subcategories' chips
 * (SellerSectionContent 5); a tap calls [onAction] with the id of the category tapped.
 */
@Suppress("UNCHECKED_CAST")
class CardCallbackContent(private val kind: Int, private val category: Category, private val onAction: Function1<*, *>) : (Composer, Int) -> Unit {
    @OptIn(ExperimentalLayoutApi::class)
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        Column {
            CategoryRow(category) { (onAction as (String) -> Unit)(category.id) }
            if (category.children.isNotEmpty()) {
                FlowRow(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    SellerSectionContent(5, category, onAction)(this, currentComposer, 0)
                }
            }
        }
    }
}
