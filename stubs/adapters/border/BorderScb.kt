// Gives the invented name of foundation's Modifier.border(width, brush, shape) to the real library.
@file:Suppress("unused")
package border

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Borders {
    /** Modifier.border(width.dp, brush, shape). */
    @JvmStatic fun border(modifier: Modifier, width: Int, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)
}
