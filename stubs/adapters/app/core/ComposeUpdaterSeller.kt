// Gives the invented name of Compose runtime's mutableStateOf to the real one.
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

object ComposeUpdater {
    /** mutableStateOf(value, policy). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> createState(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> = mutableStateOf(value, policy as SnapshotMutationPolicy<T>)
}
