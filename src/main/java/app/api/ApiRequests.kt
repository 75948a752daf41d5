package app.api

import androidx.compose.runtime.MutableIntState

/** The reload counter under the name the category actions import; app.common.ApiRequests does the work. */
object ApiRequests {
    fun bump(step: Int, counter: MutableIntState) = app.common.ApiRequests.increment(step, counter)
}
