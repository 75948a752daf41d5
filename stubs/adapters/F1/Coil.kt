// Gives the minified name of coil3's AsyncImage to the real library.
@file:Suppress("ClassName", "unused")
package F1

import N.emit
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** AsyncImage(model, contentDescription, modifier, contentScale), R8-reduced; the mask counts the full parameter list (bit 2 modifier, bit 6 contentScale). */
object x_2 {
    @JvmStatic
    fun b(model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?, composer: Composer, changed: Int, default: Int) =
        composer.emit {
            AsyncImage(
                model = model,
                contentDescription = contentDescription,
                modifier = if (default and 4 != 0) Modifier else modifier ?: Modifier,
                contentScale = if (default and 64 != 0 || contentScale == null) ContentScale.Fit else contentScale,
            )
        }
}
