package a3

import androidx.compose.runtime.MutableState

/** A row's button that puts its item into [state]: kind 5 a KYC request to reject, kind 8 a delivery point to delete. */
class ItemStateAction(@Suppress("unused") private val kind: Int, private val item: Any?, private val state: Any) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = item
    }
}
