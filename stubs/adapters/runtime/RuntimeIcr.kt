// Gives more invented names of the Compose runtime (an int state, the node updater, the empty slot marker, the
// composer's key hash and locals) to the real runtime.
@file:Suppress("unused")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

typealias IntState = androidx.compose.runtime.MutableIntState

/** Updater.set. */
typealias LocalPreview = ComposeUpdater

/** Composer.Empty's holder. */
typealias RememberMarkers = Composers

val Composer.currentScope: Int get() = compoundKeyHash

fun Composer.currentComposition(): CompositionLocalMap = currentCompositionLocalMap
