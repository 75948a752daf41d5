// Gives more invented names of the Compose runtime (the empty slot marker under its lower-case name) to the real runtime.
@file:Suppress("unused")
package runtime

/** Composer.Empty, under the lower-case name. */
val ComposerCompanion.empty: Any get() = EMPTY
