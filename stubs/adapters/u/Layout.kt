// Gives the minified name of foundation-layout's Box without content to the real library.
@file:Suppress("ClassName", "unused")
package u

import N.emit
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A Box without content. */
object c_2 {
    @JvmStatic fun a(composer: Composer, modifier: Modifier) = composer.emit { Box(modifier) }
}
