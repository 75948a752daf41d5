// Gives the minified name of androidx.compose.ui.text.style.TextAlign's constructor to the real library.
@file:Suppress("FunctionName", "unused")
package R0

import androidx.compose.ui.text.style.TextAlign

/** TextAlign by its packed value. */
fun i_2(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
