package common

import androidx.compose.runtime.Composer
import app.ui.product.ProductDetailContent
import app.ui.product.StarRating
import auth.AuthViewModel

/** Product page composables under the holder name the decompiled Java restarts call. */
object NavActions {
    /** The star rating row: [StarRating]. */
    @JvmStatic
    fun IndexSelector(rating: Int, onSelect: ((Any?) -> Any?)?, composer: Composer, changed: Int, defaults: Int) =
        StarRating(rating, onSelect, composer, changed, defaults)

    /**
     * The product page, route `product/{id}`, as ConditionalComposableLambda calls it: [onNavigate] opens a
     * seller, [onAction] the login, [onNavigate2] a sale list, [onResult] a new sale list for the product.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ItemScreen(
        id: String,
        vm: AuthViewModel,
        onNavigate: (String) -> Unit,
        onAction: () -> Unit,
        onNavigate2: (String) -> Unit,
        onResult: (String) -> Unit,
        composer: Composer,
        changed: Int,
    ) = ProductDetailContent(
        id, vm, onNavigate as (Any?) -> Any?, onAction as () -> Any?, onNavigate2 as (Any?) -> Any?, onResult as (Any?) -> Any?, composer, changed,
    )

    /** kotlin's compareValues, under the holder name the decompiled comparators (SortComparator) call. */
    @JvmStatic
    fun compareValues(a: Comparable<*>?, b: Comparable<*>?): Int = kotlin.comparisons.compareValues(a, b)
}
