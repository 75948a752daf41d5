/*
 * Groups a seller with their rating and product cards.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/**
 * Only seller must be present; rating and products default when absent.
 */
@Serializable
data class SellerPayload(
    val seller: SellerInfo,
    val rating: RatingSummary = RatingSummary(),
    val products: List<ProductCard> = emptyList()
)
