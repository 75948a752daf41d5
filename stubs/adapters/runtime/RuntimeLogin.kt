// Gives the invented names of the Compose runtime's composer and its members to the real runtime.
@file:Suppress("unused")
package runtime

typealias Composer = androidx.compose.runtime.Composer

fun Composer.canSkip(): Boolean = skipping

/** Composer.endGroup(isNode) under another name. */
fun Composer.end(isNode: Boolean) = endGroup(isNode)
