package app.forms

import androidx.compose.runtime.MutableState

/** Clears a form's states: messages and values to null, flags to false. */
@Suppress("UNCHECKED_CAST")
fun updateFormStates(vararg states: MutableState<*>) {
    for (state in states) (state as MutableState<Any?>).value = if (state.value is Boolean) false else null
}
