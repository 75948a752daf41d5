package app.common

import androidx.compose.runtime.MutableIntState

/** Small state steps the request coroutines end with. */
object ApiRequests {
    /** Moves a reload counter on by [step]. */
    fun increment(step: Int, counter: MutableIntState) {
        counter.intValue += step
    }
}
