// Gives the invented names of the Compose runtime (composer, remember sentinel, state, restart scope) to the real runtime.
@file:Suppress("unused")
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

typealias CompositionComposer = Composer
typealias MutableValue = MutableState<Any?>

fun Composer.shouldSkip(): Boolean = skipping

/** Ends a node when [isNode], otherwise the open replace group. */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** The restart block of a restart scope: set only, handed to [ScopeUpdateScope.updateScope]. */
var ScopeUpdateScope.updateBlock: Function2<*, *, *>
    get() = throw UnsupportedOperationException("updateBlock is write-only")
    @Suppress("UNCHECKED_CAST")
    set(block) = updateScope(block as (Composer, Int) -> Unit)

object ComposerCompanion {
    @JvmField val EMPTY: Any = Composer.Empty
}

object RuntimeMarker {
    @JvmField val structuralEquality: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

object StateOps {
    @JvmStatic fun <T> mutableValueOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)
}
