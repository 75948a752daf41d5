package app.state

import androidx.compose.runtime.MutableIntState

/** Setters of an int state, under the name the admin actions call. */
object CounterUtils {
    fun setCount(value: Int, state: MutableIntState) {
        state.intValue = value
    }

    fun setEditorCursor(value: Int, state: MutableIntState) = setCount(value, state)
}
