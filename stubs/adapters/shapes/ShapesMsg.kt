// Gives the invented name of foundation's RoundedCornerShape to the real library.
@file:Suppress("unused")
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    /** RoundedCornerShape(radius.dp). */
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
