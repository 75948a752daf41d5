package screens

import ir.velmetix.app.data.Category

/** A category's title tapped (kind 0): hands the id of [category] to [onSelect]. */
@Suppress("UNCHECKED_CAST")
class CategoryCallback(val onSelect: Function1<*, *>, val category: Category, val kind: Int) : () -> Unit {
    override fun invoke() {
        (onSelect as (String) -> Unit)(category.id)
    }
}
