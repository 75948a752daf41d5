package actions

import androidx.compose.runtime.MutableState

/** Closes what [state] keeps open (the category picker's close button). */
class StateAction(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = false
    }
}
