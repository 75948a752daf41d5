// Gives the invented name of the compiled "state += delta" on a MutableIntState to the real runtime.
package C

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState

object ApiRequests {
    /** Adds [delta] to [state] (a MutableIntState). */
    @JvmStatic
    fun adjustState(delta: Int, state: IntState) {
        (state as MutableIntState).intValue += delta
    }
}
