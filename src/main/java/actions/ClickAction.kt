package actions

import androidx.compose.runtime.MutableState
import ir.velmetix.app.data.DeliveryOption

/**
 * Click actions chosen by [kind]: 6 submits the search field's text to [target] (the search, with no
 * category), 9 selects the delivery option [target] by its method.
 */
class ClickAction(private val kind: Int, private val target: Any?, private val state: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            6 -> (target as (Any?, Any?) -> Unit)((state as MutableState<*>).value, "")
            else -> (state as MutableState<Any?>).value = (target as DeliveryOption).method
        }
    }
}
