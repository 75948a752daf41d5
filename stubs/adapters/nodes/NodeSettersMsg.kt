// Gives the invented names of ComposeUiNode.Companion's node constructor and setters to the real ones.
@file:Suppress("unused")
package nodes

object NodeSetters {
    @JvmField val constructor = x0.j_2.b
    @JvmField val setModifier = x0.j_2.d
    @JvmField val setLocalMap = x0.j_2.e
    @JvmField val setMeasurePolicy = x0.j_2.f
    @JvmField val setKeyHash = x0.j_2.g
}
