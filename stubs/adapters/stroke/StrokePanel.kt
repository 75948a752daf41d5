// Gives the invented name of foundation's BorderStroke factory to the real library.
@file:Suppress("unused")
package stroke

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object Strokes {
    /** BorderStroke(width.dp, the packed [color]). */
    @JvmStatic fun of(width: Int, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
