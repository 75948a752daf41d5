/*
 * Writes a string into one MutableState, shaped by caseIndex. It is cut to 300 or 60 characters,
 * normalized through AppStrings, trimmed, or for other indexes stored unchanged.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import format.AppStrings

class StateTextSetter(
    private val caseIndex: Int,
    private val state: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (caseIndex) {
            0 -> state.value = value.take(300)
            19 -> state.value = value.take(60)
            21, 22, 26 -> state.value = AppStrings.normalize(value)
            15, 16 -> state.value = value.trim()
            else -> state.value = value
        }
    }
}
