package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/**
 * Decoding fails without storefront; an absent stocked list becomes empty.
 */
@Serializable
data class MyStorefront(
    val storefront: Storefront,
    val stocked: List<StorefrontItem> = emptyList(),
)
