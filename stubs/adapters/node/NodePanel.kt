// Gives the invented name of ComposeUiNode.Companion's resolved-locals setter (Kotlin-internal) to the real one.
@file:Suppress("unused")
package node

val NodeOps.setCompositionLocals get() = ComposeNode.setLocals
