// Gives the invented name of RectangleShape to the real library.
@file:Suppress("unused")
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object RectShapes {
    @JvmField val rectangle: Shape = RectangleShape
}
