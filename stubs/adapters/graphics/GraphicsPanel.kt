// Gives more invented names of compose-ui-graphics (black, a colour with an alpha, RectangleShape) to the real library.
@file:Suppress("unused")
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Color {
    /** Color.Black, packed. */
    @JvmField val black: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()

    /** Color.copy(alpha) of the packed [color], packed. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long =
        androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

object ShapeDefaults {
    @JvmField val rectangle: Shape = RectangleShape
}
