// Gives the invented name of the vector path's default fill type to the real library.
@file:Suppress("unused")
package vector

object PathFillTypes {
    @JvmField val defaultType: Int = VectorDefaults.DEFAULT_FILL_TYPE
}
