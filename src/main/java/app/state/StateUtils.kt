package app.state

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState

/** KycReviewAction's name for the state helpers. */
typealias IntStateUtils = StateUtils

object StateUtils {
    /** Adds [amount] to [state]: a refresh counter that screens key their loads on. */
    fun addTo(amount: Int, state: MutableIntState) {
        state.intValue += amount
    }

    /** The same for a counter handed on as an [IntState]. */
    fun add(amount: Int, state: IntState) = addTo(amount, state as MutableIntState)
}
