// Gives more invented names of foundation-layout (arrangements, measure policies, FlowRow, the row scope and its
// weight) to the real library.
@file:Suppress("unused")
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

val Arrangements.TOP: Arrangement.Vertical get() = Arrangement.Top
val Arrangements.START: Arrangement.Horizontal get() = Arrangement.Start
val Arrangements.SPACE_BETWEEN: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceBetween

fun ColumnPolicies.columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    columnMeasurePolicy(arrangement, alignment, composer, changed)

fun RowPolicies.rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    rowMeasurePolicy(arrangement, alignment, composer, changed)

fun BoxPolicies.boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    measurePolicy(alignment, propagateMinConstraints)

typealias FlowRows = Flows

/** foundation-layout's RowScopeInstance. */
object RowScopeImpl {
    @JvmField val INSTANCE: RowScope = layoutbasics.RowScopeImpl.INSTANCE
}

