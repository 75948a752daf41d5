// Gives more invented names of foundation-layout (column and row measure policies, FlowRow, arrangements) to the
// real library.
@file:Suppress("unused", "UNCHECKED_CAST")
package layout

import N.emit
import N.unchecked
import androidx.compose.foundation.layout.Arrangement as RealArrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

object ColumnPolicies {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: RealArrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnLayout.measurePolicy(arrangement, alignment, composer, changed)
}

object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: RealArrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowLayout.measurePolicy(arrangement, alignment, composer, changed)
}

object Flows {
    /** FlowRow in its compiled shape: bit i of [default] set means parameter i takes its default. */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    fun flowRow(
        modifier: Modifier?, horizontal: RealArrangement.Horizontal?, vertical: RealArrangement.Vertical?, maxItemsInEachRow: Int,
        maxLines: Int, overflow: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.emit {
        FlowRow(
            modifier = if (default and 1 != 0) Modifier else modifier ?: Modifier,
            horizontalArrangement = if (default and 2 != 0 || horizontal == null) RealArrangement.Start else horizontal,
            verticalArrangement = if (default and 4 != 0 || vertical == null) RealArrangement.Top else vertical,
            maxItemsInEachRow = if (default and 8 != 0) Int.MAX_VALUE else maxItemsInEachRow,
            maxLines = if (default and 16 != 0) Int.MAX_VALUE else maxLines,
            overflow = if (default and 32 != 0 || overflow == null) FlowRowOverflow.Clip else overflow as FlowRowOverflow,
            content = content.unchecked<@Composable FlowRowScope.() -> Unit>(),
        )
    }
}

val Arrangements.columnTop: RealArrangement.Vertical get() = RealArrangement.Top
val Arrangements.start: RealArrangement.Horizontal get() = RealArrangement.Start
val Arrangements.spaceBetween: RealArrangement.HorizontalOrVertical get() = RealArrangement.SpaceBetween

/** spacedBy(space.dp), the space as a Float. */
fun Arrangements.spacedBy(space: Float): RealArrangement.HorizontalOrVertical = RealArrangement.spacedBy(space.dp)

/** ColumnScope.align(alignment): foundation-layout's internal HorizontalAlignElement. */
fun HorizontalAlignElement(alignment: Alignment.Horizontal): Modifier = layoutbasics.HorizontalAlignsWd.align(alignment)
