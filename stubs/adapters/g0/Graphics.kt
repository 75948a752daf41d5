// Gives the minified names of androidx.compose.ui.graphics to the real library.
@file:Suppress("ClassName", "unused")
package g0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object K_2 {
    @JvmField val a_3: Shape = RectangleShape

    /** Color(argb) as the packed value compiled code passes. */
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()
}
