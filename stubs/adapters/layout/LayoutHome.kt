// Gives the invented names of foundation-layout (arrangements, measure policies, the row scope) to the real library.
@file:Suppress("unused")
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top

    /** spacedBy(space.dp). */
    @JvmStatic fun spacedBy(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** RowScope.weight with R8's dropped weight, which is 1. */
fun RowScope.weighted(modifier: Modifier, fill: Boolean): Modifier = with(this) { modifier.weight(1f, fill) }
