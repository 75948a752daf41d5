package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The seller profile's items between the header and the product row. */
object SellerSingletons {
    /** The products' heading, above the product row. */
    @JvmField
    val sectionGap: @Composable LazyItemScope.() -> Unit = { Text("محصولات", style = MaterialTheme.typography.titleMedium) }
}

/** Keys of the seller's product row (kind 9: a product card's id): [ItemTypeFactory]. */
typealias KeySelector = ItemTypeFactory

/** The key of the item at an index: [IndexedKey]. */
typealias IndexKey = IndexedKey

/** The content type of the item at an index: [app.ui.ItemAtIndexLambda]. */
typealias IndexContentType = app.ui.ItemAtIndexLambda
