// Gives the invented name of the app's network image (coil3's AsyncImage) to the real library.
@file:Suppress("unused")
package image

import N.emit
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

object NetworkImage {
    /**
     * AsyncImage(model, contentDescription, modifier, contentScale), in its compiled shape; bit 2 of
     * [default] defaults the modifier, bit 3 the scale, which crops.
     */
    @JvmStatic
    fun landingImage(model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?, composer: Composer, changed: Int, default: Int) =
        composer.emit {
            AsyncImage(
                model = model,
                contentDescription = contentDescription,
                modifier = if (default and 4 != 0) Modifier else modifier ?: Modifier,
                contentScale = if (default and 8 != 0 || contentScale == null) ContentScale.Crop else contentScale,
            )
        }
}
