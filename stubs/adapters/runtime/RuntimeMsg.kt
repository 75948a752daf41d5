// Gives more invented names of the Compose runtime (the remembered scope holder, int state, node updates,
// composer queries) to the real runtime.
@file:Suppress("unused")
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.CoroutineScope

/** rememberCoroutineScope's remembered holder. */
typealias ScopeHolder = N.y_2

val ScopeHolder.coroutineScope: CoroutineScope get() = c

typealias MutableIntValue = MutableIntState

fun MutableIntState.intValue(): Int = intValue

fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

fun Composer.changedInt(value: Int): Boolean = changed(value)

fun StateOps.mutableIntOf(value: Int): MutableIntState = mutableIntStateOf(value)

/** `Updater.set`: writes [value] into the current node when it is new or changed. */
fun StateOps.update(composer: Composer, value: Any?, setter: Function2<*, *, *>) = N.d_2.N(composer, value, setter)
