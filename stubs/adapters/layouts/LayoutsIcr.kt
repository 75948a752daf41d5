// Gives the invented names of foundation-layout's column measure policy and Arrangement.Top to the real library.
@file:Suppress("unused")
package layouts

import androidx.compose.foundation.layout.Arrangement

typealias ColumnPolicies = layout.ColumnPolicies

object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}
