// Gives the minified foundation-layout names of the address form (spacedBy with a Dp, RowScope's
// weight) to the real library.
@file:Suppress("ClassName", "unused")
package u

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** spacedBy, for a caller that holds the space as a Dp. */
fun k_2.g(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)

/** RowScope's weight(1f, fill): R8 kept the weight as a constant. */
fun RowScope.b(modifier: Modifier, fill: Boolean): Modifier = with(this) { modifier.weight(1f, fill) }
