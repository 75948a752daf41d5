// Gives the invented name of foundation's RoundedCornerShape to the real library.
@file:Suppress("unused")
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape

object RoundedShapes {
    /** RoundedCornerShape(radius.dp): hands on to B.e_2.a. */
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = B.e_2.a(radius)
}
