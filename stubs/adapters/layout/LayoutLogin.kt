// Gives the invented names of foundation-layout's box measure policy and button content scope to the real library.
@file:Suppress("unused")
package layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** A button's content scope is material3's RowScope. */
typealias ButtonScope = RowScope

object BoxPolicies {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        BoxLayout.measurePolicy(alignment, propagateMinConstraints)
}
