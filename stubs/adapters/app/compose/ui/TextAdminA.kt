// Gives the invented name AppText, called as a composable, to material3's Text in the real library.
package app.compose.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** material3 Text with a style and a packed colour ([color] 0 = unspecified). */
@Composable
fun AppText(text: String, style: TextStyle, color: Long = 0L) =
    Text(text, color = if (color == 0L) Color.Unspecified else Color(color.toULong()), style = style)

/** material3 Text with a style, a colour and a modifier. */
@Composable
fun AppText(text: String, style: TextStyle, color: Color, modifier: Modifier) = Text(text, modifier, color, style = style)
