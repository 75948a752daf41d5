// Gives the minified name of the Compose runtime's int-state setter to the real one.
package n3

import androidx.compose.runtime.MutableIntState

object i_2 {
    /** `state.intValue = value`. */
    @JvmStatic
    fun n(value: Int, state: MutableIntState) {
        state.intValue = value
    }
}
