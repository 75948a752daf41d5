// Gives the minified foundation names of a border stroke (BorderStroke(width, color), its width and
// brush) to the real library.
@file:Suppress("ClassName", "unused")
package A2

import K.colorOf
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

/** BorderStroke(width.dp, color), which R8 merged into the holder y_2. */
fun y_2.e(width: Number, color: Long): BorderStroke = BorderStroke(width.toFloat().dp, colorOf(color))

/** The stroke's width in dp. */
val BorderStroke.a: Float get() = width.value

val BorderStroke.b: Brush get() = brush
