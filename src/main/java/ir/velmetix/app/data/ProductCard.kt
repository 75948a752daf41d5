/*
 * Serializable product summary in which only id is required when decoding.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/**
 * JvmField exposes id and offer to Java as plain fields, without getters.
 */
@Serializable
data class ProductCard(
    @JvmField val id: String,
    val title: String = "",
    val images: List<String> = emptyList(),
    val refPrice: Long = 0L,
    val owner: ProductOwner? = null,
    @JvmField val offer: ProductOffer? = null,
)
