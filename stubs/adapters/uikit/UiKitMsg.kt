// Gives the invented name of foundation's BorderStroke to the real library.
@file:Suppress("unused")
package uikit

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** BorderStroke(width.dp, color) of a packed colour. */
fun UiKit.borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
