// Gives the R8 outline that bumps an int state its invented name in the package the product code imports it from.
package common

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState

object ApiRequests {
    /** Adds [by] to [state], as util.ApiRequests.increment. */
    @JvmStatic
    fun increment(by: Int, state: IntState) = util.ApiRequests.increment(by, state as MutableIntState)
}
