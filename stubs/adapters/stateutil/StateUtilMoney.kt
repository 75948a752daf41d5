// Gives the invented name of the Compose runtime's MutableIntState increment to the real state.
@file:Suppress("unused")
package stateutil

import androidx.compose.runtime.MutableIntState

object StateUpdates {
    @JvmStatic fun bump(by: Int, state: MutableIntState) {
        state.intValue += by
    }
}
