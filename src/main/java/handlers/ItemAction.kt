package handlers

import androidx.compose.runtime.MutableState

/** An admin card's action button: puts [item] (the sale list, kind 2, or the storefront, kind 6) into the confirm [target]. */
class ItemAction(private val kind: Int, private val item: Any?, private val target: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (target as MutableState<Any?>).value = item
    }
}
