// Gives the invented names of the Compose runtime (the composer, node property writer) to the real runtime.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("unused")
package runtime

typealias Composer = androidx.compose.runtime.Composer
typealias Updater = ComposeUpdater

val Composer.compositeKeyHash: Int get() = compoundKeyHash

fun Composer.canSkip(): Boolean = skipping

/** Ends a node when [isNode], otherwise the open replace group. */
fun Composer.end(isNode: Boolean) = endGroup(isNode)
