package app.ui

import N.emit
import androidx.compose.runtime.Composer
import app.ui2.CategoryBranch
import ir.velmetix.app.data.Category

/** A category card's body (ListItemContent mode 1): the category and its subcategories; a tap calls [onAction] with the id. */
@Suppress("UNCHECKED_CAST")
class CardCallbackContent(private val kind: Int, private val category: Category, private val onAction: Function1<*, *>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit { CategoryBranch(category, onAction as (String) -> Unit) }
}
