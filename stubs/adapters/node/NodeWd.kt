// Gives the invented names of ComposeUiNode.Companion's node factory and setters (Kotlin-internal) to the real ones.
@file:Suppress("unused")
package node

object NodeOps {
    @JvmField val factory = ComposeNode.nodeFactory
    @JvmField val setMeasurePolicy = ComposeNode.setMeasurePolicy
    @JvmField val setLocals = ComposeNode.setLocals
    @JvmField val setCompositeKeyHash = ComposeNode.setCompositeKeyHash
    @JvmField val setModifier = ComposeNode.setModifier
}
