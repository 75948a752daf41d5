// Gives the minified name of foundation's RoundedCornerShape, with a whole-number radius, to the real library.
@file:Suppress("unused")
package B

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape(radius.dp) for an Int radius. */
fun e_2.a(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)
