// Gives more invented names of foundation-layout (measure policies, weights) to the real library.
@file:Suppress("unused", "FunctionName")
package layoutbasics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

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

/** Modifier.weight(weight, fill) of a row or column child (foundation-layout's internal LayoutWeightElement). */
fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = LayoutWeights.weight(weight, fill)
