// Gives more invented names of ComposeUiNode.Companion's node constructor and setters (Kotlin-internal) to the real ones.
@file:Suppress("unused")
package node

object NodeSetters {
    @JvmField val CONSTRUCTOR = ComposeNode.nodeFactory
    @JvmField val SET_MEASURE_POLICY = ComposeNode.setMeasurePolicy
    @JvmField val SET_LOCALS = ComposeNode.setLocals
    @JvmField val SET_KEY_HASH = ComposeNode.setCompositeKeyHash
    @JvmField val SET_MODIFIER = ComposeNode.setModifier
}
