package a3

import androidx.compose.runtime.MutableState

/**
 * A list row's button that puts its item into [state]: kind 5 is a KYC request's reject (the reason dialog
 * opens on it), kind 8 a delivery point's delete (the confirmation dialog opens on it).
 */
class ItemStateAction(
    @Suppress("unused") private val kind: Int,
    private val item: Any?,
    private val state: Any,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = item
    }
}
