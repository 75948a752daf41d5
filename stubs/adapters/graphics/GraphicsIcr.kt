// Gives the invented names of compose-ui-graphics' Color.Transparent (packed) and RectangleShape to the real library.
@file:Suppress("unused")
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object BasicColors {
    @JvmField val transparent: Long = Color.Transparent.value.toLong()
}

val BasicShapes.rectangle: Shape get() = plain
