// Gives more invented names of ComposeUiNode.Companion's setters to the real ones.
@file:Suppress("unused")
package node

val NodeOps.setPolicy get() = setMeasurePolicy
val NodeOps.setKeyHash get() = setCompositeKeyHash
