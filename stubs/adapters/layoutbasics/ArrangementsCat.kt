// Gives the invented name of foundation-layout's Arrangement to the real library.
@file:Suppress("unused")
package layoutbasics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object Arrangements {

    /** spacedBy(space) with the space in dp, as compiled code passes a Dp. */
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
