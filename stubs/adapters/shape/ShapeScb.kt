// Gives the invented name of foundation's RoundedCornerShape (a radius in dp, as an Int) to the real library.
@file:Suppress("unused")
package shape

import androidx.compose.foundation.shape.RoundedCornerShape

object RoundedShapes {
    /** RoundedCornerShape(radius.dp): shapes.RoundedShapes. */
    @JvmStatic fun rounded(radius: Int): RoundedCornerShape = shapes.RoundedShapes.rounded(radius.toFloat())
}
