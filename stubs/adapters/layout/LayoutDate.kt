// Gives more invented names of foundation-layout (the row scope's instance, the measure policies and the spaced
// arrangement in call form) to the real library.
@file:Suppress("unused")
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

object RowItems {
    @JvmField val instance: RowScope = RowChildScope.INSTANCE
}

fun ColumnPolicies.create(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    columnMeasurePolicy(arrangement, alignment, composer, changed)

fun RowPolicies.create(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    rowMeasurePolicy(arrangement, alignment, composer, changed)

/** spacedBy(space.dp), the space as a Float. */
fun Arrangements.spaced(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
