// Gives the minified name of foundation's RoundedCornerShape to the real library.
@file:Suppress("ClassName", "unused")
package B

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
