package app.util

import androidx.compose.runtime.MutableIntState

/** The reload counter under the name CannedMessageCreateCoroutine imports; app.common.ApiRequests does the work. */
object ApiRequests {
    fun increment(step: Int, counter: MutableIntState) = app.common.ApiRequests.increment(step, counter)
}
