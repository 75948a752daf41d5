package common

import androidx.compose.runtime.Composer
import app.ui.product.StarRating

/** Product page composables under the holder name the decompiled Java restarts call. */
object NavActions {
    /** The star rating row: [StarRating]. */
    @JvmStatic
    fun IndexSelector(rating: Int, onSelect: ((Any?) -> Any?)?, composer: Composer, changed: Int, defaults: Int) =
        StarRating(rating, onSelect, composer, changed, defaults)
}
