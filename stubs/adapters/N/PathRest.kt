// Gives the minified name of the vector path builder (androidx.compose.ui.graphics.vector.PathBuilder) to the real one.
@file:Suppress("ClassName", "unused")
package N

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** PathBuilder: `h` moveTo, `f` lineTo, `d` close, `c` its nodes. The argument is R8's merged-class id. */
class U0(@Suppress("UNUSED_PARAMETER") id: Int) {
    private val builder = PathBuilder()
    @JvmField val c: List<PathNode> = builder.nodes

    fun h(x: Float, y: Float) { builder.moveTo(x, y) }
    fun f(x: Float, y: Float) { builder.lineTo(x, y) }
    fun d() { builder.close() }
}
