// Gives more invented names of foundation-layout (arrangements with a Dp gap, SpaceBetween, the box measure
// policy) to the real library.
@file:Suppress("unused")
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Arrangement as RealArrangement

/** spacedBy(space). */
fun Arrangement.spacedBy(space: Dp): RealArrangement.HorizontalOrVertical = RealArrangement.spacedBy(space)

val Arrangement.spaceBetween: RealArrangement.HorizontalOrVertical get() = RealArrangement.SpaceBetween

object BoxMeasurePolicies {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        BoxLayout.measurePolicy(alignment, propagateMinConstraints)
}
