// Gives the invented name of androidx.compose.ui.graphics' RectangleShape to the real library.
@file:Suppress("unused")
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object BasicShapes {
    @JvmField val plain: Shape = RectangleShape
}
