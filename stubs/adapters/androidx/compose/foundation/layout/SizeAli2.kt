// Gives the minified names of foundation's height and width modifiers, with whole-number sizes, to the real library.
@file:Suppress("unused")
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** height(height.dp) for an Int height. */
fun c_2.c(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)

/** width(width.dp) for an Int width. */
fun c_2.l(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)
