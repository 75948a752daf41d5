package app.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.ProductViews

/** Product image widgets under the name the storefront rows call them by; components.ProductViews holds them. */
object ProductImages {
    /** A product's square thumbnail of [size] dp, or the basket placeholder; bit 3 of [default] defaults the modifier. */
    @JvmStatic
    fun thumbnail(imageUrl: String?, title: String, size: Int, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        ProductViews.titledImage(imageUrl, title, size.toFloat(), modifier, composer, changed, default and 8)
}
