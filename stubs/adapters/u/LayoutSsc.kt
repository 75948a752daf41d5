// Gives the invented names of foundation-layout's Arrangement and FlowRow to the real library.
@file:Suppress("ClassName", "unused", "FunctionName", "UNCHECKED_CAST")
@file:OptIn(ExperimentalLayoutApi::class)
package u

import N.emit
import N.unchecked
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement as LayoutArrangement

/** The Arrangement object, for Java callers: `spacedBy(space)` (the space in dp). */
object Arrangement {
    @JvmStatic fun spacedBy(space: Float): LayoutArrangement.HorizontalOrVertical = LayoutArrangement.spacedBy(space.dp)
}

/** FlowRow in its compiled shape: bit i of [default] set means parameter i takes its default. */
object FlowLayoutKt {
    @JvmStatic
    fun FlowRow(
        modifier: Modifier?, horizontalArrangement: LayoutArrangement.Horizontal?, verticalArrangement: LayoutArrangement.Vertical?,
        maxItemsInEachRow: Int, maxLines: Int, overflow: FlowRowOverflow?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.emit {
        FlowRow(
            modifier = if (default and 1 != 0) Modifier else modifier ?: Modifier,
            horizontalArrangement = if (default and 2 != 0 || horizontalArrangement == null) LayoutArrangement.Start else horizontalArrangement,
            verticalArrangement = if (default and 4 != 0 || verticalArrangement == null) LayoutArrangement.Top else verticalArrangement,
            maxItemsInEachRow = if (default and 8 != 0) Int.MAX_VALUE else maxItemsInEachRow,
            maxLines = if (default and 16 != 0) Int.MAX_VALUE else maxLines,
            overflow = if (default and 32 != 0 || overflow == null) FlowRowOverflow.Clip else overflow,
            content = content.unchecked<@Composable FlowRowScope.() -> Unit>(),
        )
    }
}
