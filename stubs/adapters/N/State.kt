// Gives the minified names of the Compose runtime's state holders to the real ones.
@file:Suppress("UNCHECKED_CAST")
package N

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.mutableIntStateOf
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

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

/** Runtime top-level functions that R8 merged into one holder. */
object d_2 {
    @JvmStatic
    fun <T> G(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

    /** `Updater.set`: writes [value] into the current node when it is new or changed. */
    @JvmStatic
    fun N(composer: Composer, value: Any?, block: Function2<*, *, *>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any?.(Any?) -> Unit)
        }
    }

    @JvmStatic
    fun Q(flags: Int): Int = RecomposeScopeFlags.updateChangedFlags(flags)

    @JvmStatic
    fun F(value: Int): MutableIntState = mutableIntStateOf(value)

    @JvmStatic
    fun A(composer: Composer): Int = composer.emitValue { currentCompositeKeyHash }

    /** `collectAsState(initial, context)`; default bit 1 means the context was not given. */
    @JvmStatic
    fun <T> p(flow: Flow<T>, initial: T, context: CoroutineContext?, composer: Composer, changed: Int, default: Int): State<T> {
        val ctx = if (default and 2 != 0 || context == null) EmptyCoroutineContext else context
        return composer.emitValue { flow.collectAsState(initial, ctx) }
    }
}
