package rating

import androidx.compose.runtime.Composer
import app.ui.product.StarRating

/** The stars of a rating under the name the review form calls them by: the product page's StarRating. */
object Rating {
    /** Read-only stars when [onSelect] is null (bit 1 of [defaults] set), otherwise they pick a rating. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun stars(rating: Int, onSelect: ((Int) -> Unit)?, composer: Composer, changed: Int, defaults: Int) =
        StarRating(rating, onSelect as ((Any?) -> Any?)?, composer, changed, defaults)
}
