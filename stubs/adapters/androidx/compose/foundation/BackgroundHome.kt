// Gives the minified name of foundation's background to the real library, for a colour given as a Color.
@file:Suppress("unused")
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** background(color, shape), as [a_2.b] with the colour as a Color. */
fun a_2.b(modifier: Modifier, color: Color, shape: Shape?): Modifier = modifier.background(color, shape ?: RectangleShape)
