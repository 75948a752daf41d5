// Gives more invented names of compose-ui-graphics (white, a colour with an alpha, RectangleShape, SolidColor) to the
// real library.
@file:Suppress("unused", "FunctionName")
package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Colors {
    /** Color.White, packed. */
    @JvmField val WHITE: Long = androidx.compose.ui.graphics.Color.White.value.toLong()

    /** Color.copy(alpha) of the packed [color], packed. */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color.withAlpha(alpha, color)
}

object Shapes {
    @JvmField val RECTANGLE: Shape = RectangleShape
}

/** SolidColor(color) of the packed [color]. */
fun SolidBrush(color: Long): Brush = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(color.toULong()))
