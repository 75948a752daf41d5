package picker

import androidx.compose.runtime.MutableState

/** A product picker's card (kind 12): chooses [card] in [selected]. */
class CardAction(private val kind: Int, private val card: Any?, private val selected: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (selected as MutableState<Any?>).value = card
    }
}
