// Gives the minified names of androidx.compose.ui (Modifier, Alignment, modifier materializing) to the real library.
@file:Suppress("ClassName", "unused")
package Z

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias o_2 = Modifier
typealias c_2 = Alignment

/** Alignment.Companion constants. */
object b_2 {
    @JvmField val c: Alignment = Alignment.TopStart
    @JvmField val g: Alignment = Alignment.Center
    @JvmField val l: Alignment.Vertical = Alignment.Top
    @JvmField val m: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val n: Alignment.Vertical = Alignment.Bottom
    @JvmField val o: Alignment.Horizontal = Alignment.Start
    @JvmField val p: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val q: Alignment.Horizontal = Alignment.End
}

/** Modifier.Companion: `a` starts every modifier chain. */
object l_2 {
    @JvmField val a: Modifier = Modifier
}
