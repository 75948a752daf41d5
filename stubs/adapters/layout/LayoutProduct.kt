// Gives the invented names of foundation-layout (arrangements, column and row measure policies) to the real library.
@file:Suppress("unused")
package layout

import androidx.compose.foundation.layout.Arrangement as RealArrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

object Arrangement {
    @JvmField val top: RealArrangement.Vertical = RealArrangement.Top
    @JvmField val start: RealArrangement.Horizontal = RealArrangement.Start

    /** spacedBy(space.dp). */
    @JvmStatic fun spacedBy(space: Float): RealArrangement.HorizontalOrVertical = RealArrangement.spacedBy(space.dp)
}

object Column {
    @JvmStatic
    fun measurePolicy(arrangement: RealArrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnLayout.measurePolicy(arrangement, alignment, composer, changed)
}

object Row {
    @JvmStatic
    fun measurePolicy(arrangement: RealArrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowLayout.measurePolicy(arrangement, alignment, composer, changed)
}
