// Gives the invented names of foundation-layout's RowScope (its instance, the weight modifier) to the real library.
@file:Suppress("unused")
package layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** foundation-layout's Kotlin-internal RowScopeInstance. */
object RowScopeInstance {
    @JvmField val instance: RowScope = RowChildScope.INSTANCE
}

/** RowScope's Modifier.weight(1f, fill) on [modifier]. */
fun RowScope.weight(modifier: Modifier, fill: Boolean): Modifier = weighted(modifier, fill)
