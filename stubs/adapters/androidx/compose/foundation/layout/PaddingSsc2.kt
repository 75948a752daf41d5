// Gives the minified name of foundation-layout's padding(horizontal, vertical), with Dp values, to the real library.
@file:Suppress("unused")
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** padding(horizontal, vertical) in Dp. */
fun a_2.h(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)
