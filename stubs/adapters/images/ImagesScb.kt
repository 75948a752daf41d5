// Gives the invented name of coil's AsyncImage with a description (image.NetworkImage) to the real library.
@file:Suppress("unused")
package images

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import image.NetworkImage

object DocumentImages {
    /** AsyncImage(model, contentDescription, modifier, contentScale) in its compiled shape: NetworkImage.landingImage. */
    @JvmStatic
    fun labeledImage(model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?, composer: Composer, changed: Int, default: Int) =
        NetworkImage.landingImage(model, contentDescription, modifier, contentScale, composer, changed, default)
}
