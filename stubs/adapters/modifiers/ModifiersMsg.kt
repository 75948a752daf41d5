// Gives the invented name of foundation's border modifier to the real library.
@file:Suppress("unused")
package modifiers

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object BorderModifiers {
    /** Modifier.border(width.dp, brush, shape). */
    @JvmStatic fun border(modifier: Modifier, width: Dp, brush: Brush, shape: Shape): Modifier = modifier.border(width, brush, shape)
}
