// Gives the minified names of foundation-layout's arrangements and measure policies to the real library.
@file:Suppress("ClassName", "unused")
package u

import N.emit
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

typealias g0_2 = RowScope

/** The Arrangement object; `g` is spacedBy. */
object k_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** A Box without content. */
object c_2 {
    @JvmStatic fun a(composer: Composer, modifier: Modifier) = composer.emit { Box(modifier) }
}
