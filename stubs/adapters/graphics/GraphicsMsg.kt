// Gives more invented names of compose-ui-graphics (the transparent colour, RectangleShape) to the real library.
@file:Suppress("unused")
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ColorValues {
    /** Color.Transparent, packed. */
    @JvmField val clear: Long = Color.Transparent.value.toLong()
}

object ShapeValues {
    @JvmField val rectangle: Shape = RectangleShape
}
