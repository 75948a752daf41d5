/*
 * Serializable pairing of an optional ProductCard with an own flag that defaults to false.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ShelfEntry(
    val product: ProductCard? = null,
    val own: Boolean = false,
)
