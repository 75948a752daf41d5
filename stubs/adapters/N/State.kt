// Gives the minified names of the Compose runtime's state holders to the real ones.
package N

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

typealias c0_2 = MutableState<Any?>
typealias j0_2 = MutableState<Any?>

object W_2 {
    @JvmField
    val h: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

object d_2 {
    @JvmStatic
    fun <T> G(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)
}
