package app.ui.image

import N.emit
import androidx.compose.runtime.Composer
import app.ui2.StorefrontScreen

/** Screens the route bodies call in compiled shape (with the composer and the changed flags). */
object ImageSource {
    /** Public storefront, route `shop/{slug}`; a product calls [onNavigate] with `product/<id>` (or `login`). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SlugScreen(slug: String, onNavigate: (String) -> Unit, composer: Composer, changed: Int) =
        composer.emit { StorefrontScreen(slug, onNavigate) }
}
