// Gives the invented names of ComposeUiNode.Companion's node factory and setters (Kotlin-internal) to the real ones.
@file:Suppress("unused")
package node

object ComposeUiNodeCompanion {
    @JvmField val constructor = ComposeNode.nodeFactory
    @JvmField val setMeasurePolicy = ComposeNode.setMeasurePolicy
    @JvmField val setResolvedCompositionLocals = ComposeNode.setLocals
    @JvmField val setCompositeKeyHash = ComposeNode.setCompositeKeyHash
    @JvmField val setModifier = ComposeNode.setModifier
}
