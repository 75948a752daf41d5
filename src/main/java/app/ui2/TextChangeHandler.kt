/*
 * Stores each edited text in textState and resets the error state: mode 0 sets it to null, modes 1
 * to 3 call setCheckedState with false, and every other mode, negatives included, calls
 * setFlagState with false.
 */
package app.ui2

import androidx.compose.runtime.MutableState

class TextChangeHandler(
    val textState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val mode: Int,
) : Function1<String, Unit> {
    override fun invoke(
        value: String,
    ) {
        when (mode) {
            0 -> {
                textState.value = value
                errorState.value = null
            }

            in 1..3 -> {
                textState.value = value
                setCheckedState(errorState, false)
            }

            else -> {
                textState.value = value
                setFlagState(errorState, false)
            }
        }
    }
}
