package handlers

import androidx.compose.runtime.MutableState

/** Kind 21: clears the identity document held in [state] (ScreenContentBlock kind 4), so another can be picked. */
class StateCallback(val kind: Int, val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = null
    }
}
