// Gives the invented name of coil3's AsyncImage to the real library.
@file:Suppress("unused")
package imageloading

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

object ImageLoading {
    /** AsyncImage(model, contentDescription, modifier, contentScale) in its compiled shape: hands on to F1.x_2.b. */
    @JvmStatic
    fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?, composer: Composer, changed: Int, default: Int) =
        F1.x_2.b(model, contentDescription, modifier, contentScale, composer, changed, default)
}
