// Gives the minified names of androidx.compose.ui.graphics' SolidColor and Color constants to the real library.
@file:Suppress("ClassName", "unused")
package g0

import androidx.compose.ui.graphics.Color

/** SolidColor of the packed colour [value]. */
class S_2(@JvmField val value: Long)

/** Color's constants: `b` is Black (the fill of material icons), `c` the one after it, DarkGray. */
object u_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.DarkGray.value.toLong()
}
