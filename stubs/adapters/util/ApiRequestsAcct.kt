// Gives the R8 outline that bumps an int state its invented name; the real work is MutableIntState's.
package util

import androidx.compose.runtime.MutableIntState

object ApiRequests {
    /** Adds [by] to [state]. */
    @JvmStatic
    fun increment(by: Int, state: MutableIntState) {
        state.intValue += by
    }
}
