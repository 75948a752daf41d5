package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/**
 * Decoding fails without storefront; an absent stocked list becomes empty.
 */
@Serializable
data class MyStorefront(
    val storefront: Storefront,
    val stocked: List<StorefrontItem> = emptyList(),
) {
    /** The storefront's counts as the link card reads them. */
    val stats: StorefrontStats get() = StorefrontStats(storefront.viewCount ?: 0)
}

/** A storefront's visits. */
data class StorefrontStats(val visits: Long)
