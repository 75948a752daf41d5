// Gives the minified names of the vector-icon builder (ImageVector.Builder and its default fill type) to the real library.
@file:Suppress("ClassName", "unused")
package m0

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import vector.ImageVectorBuilder
import vector.VectorDefaults

/** ImageVector.Builder of a 24×24 material icon: `b()` builds it. */
class d_2(name: String, autoMirror: Boolean) {
    private val builder = ImageVectorBuilder(name, autoMirror)

    fun b(): ImageVector = builder.build()

    companion object {
        /** addPath with its defaults: a filled path of [nodes]; [fillType] 0 is NonZero, 1 EvenOdd. */
        @JvmStatic
        fun a(builder: d_2, nodes: List<PathNode>, fillType: Int, fill: g0.S_2) =
            ImageVectorBuilder.addPath(builder.builder, nodes, fillType, graphics.SolidColor(fill.value))
    }
}

/** VectorKt: `a` is DefaultFillType. */
object x_2 {
    @JvmField val a: Int = VectorDefaults.DEFAULT_FILL_TYPE
}
