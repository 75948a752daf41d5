// Gives the invented names of a solid fill and of colour constants to the real graphics library.
@file:Suppress("unused")
package graphics

import androidx.compose.ui.graphics.Color

/** A solid fill of the packed colour [value] (androidx.compose.ui.graphics.SolidColor). */
class SolidColor(@JvmField val value: Long)

object ColorOps {
    @JvmField
    val BLACK: Long = Color.Black.value.toLong()

    /** The fill of material icons. */
    @JvmField
    val fillColor: Long = BLACK
}
