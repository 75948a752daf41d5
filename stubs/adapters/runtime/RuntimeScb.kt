// Gives more invented names of the Compose runtime (the composer, Composer.Empty, Updater.set) to the real runtime.
@file:Suppress("unused")
package runtime

typealias ComposerCore = androidx.compose.runtime.Composer

/** Updater.set (writes a node's property when it is new or changed): [ComposeUpdater.set]. */
typealias Updaters = ComposeUpdater

/** Composer.Empty's holder. */
typealias RememberMarker = ComposerCompanion
