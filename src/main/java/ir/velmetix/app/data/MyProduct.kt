/*
 * Describes a product with its price, status, approval state and images for serialization.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/**
 * Only id and title lack defaults, so decoding fails when either key is missing.
 */
@Serializable
data class MyProduct(
    val id: String,
    val title: String,
    val refPrice: Long = 0,
    val status: String = "active",
    val approval: String = "pending",
    val images: List<String> = emptyList(),
)
