// Gives the invented names of foundation-layout's fill and padding modifiers to the real library.
@file:Suppress("unused")
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LayoutFill {
    @JvmField val fullWidth: Modifier = Modifier.fillMaxWidth()
}

object LayoutPadding {
    /** Padding of [all] dp on every side (a Dp is a Float in compiled code). */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}
