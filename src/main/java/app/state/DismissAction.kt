package app.state

import androidx.compose.runtime.MutableState

/** Closes an admin dialog by clearing the state that holds its item (kinds 13–17: the banner, canned-message and category dialogs). */
class DismissAction<T>(@Suppress("unused") private val kind: Int, private val state: MutableState<T?>) : () -> Unit {
    override fun invoke() {
        state.value = null
    }
}
