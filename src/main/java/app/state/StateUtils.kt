package app.state

import androidx.compose.runtime.MutableIntState

object StateUtils {
    /** Adds [amount] to [state]: a refresh counter that screens key their loads on. */
    fun addTo(amount: Int, state: MutableIntState) {
        state.intValue += amount
    }
}
