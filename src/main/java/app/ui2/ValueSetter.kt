/*
 * Callback that stores each received string into the wrapped MutableState, replacing its value.
 */
package app.ui2

import androidx.compose.runtime.MutableState

private class ValueSetter(
    private val state: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}
