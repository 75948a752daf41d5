// Gives more invented names of foundation-layout (measure policies, arrangements, paddings, weights, the row
// scope) to the real library.
@file:Suppress("unused", "FunctionName")
package layoutbasics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

object BoxPolicies {
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = u.p_2.e(alignment, propagateMinConstraints)
}

object ColumnPolicies {
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        u.s_2.a(arrangement, alignment, composer, changed)
}

object RowPolicies {
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        u.e0_2.b(arrangement, alignment, composer, changed)
}

val Arrangements.start: Arrangement.Horizontal get() = Arrangement.Start
val Arrangements.end: Arrangement.Horizontal get() = Arrangement.End
val Arrangements.top: Arrangement.Vertical get() = Arrangement.Top
val Arrangements.spaceBetween: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceBetween

/** PaddingValues(start, top, end, bottom) in dp. */
fun PaddingSpec(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** The window-insets padding element of a screen with a text field: the keyboard's (ime) insets. */
@Suppress("UNUSED_PARAMETER")
fun InsetSides(sides: Int, kind: Int): Modifier = Modifier.imePadding()

/** Modifier.weight(weight, fill) of a row or column child (foundation-layout's internal LayoutWeightElement). */
fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = LayoutWeights.weight(weight, fill)

/** RowScope.weight(1f, fill). */
fun RowScope.fillRemaining(modifier: Modifier, fill: Boolean): Modifier = with(this) { modifier.weight(1f, fill) }

/** Arrangement.spacedBy with the space in dp, as a Float. */
fun Arrangement.spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
