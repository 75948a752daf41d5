/*
 * Serializable per-seller sales entry, where only the first and last name fields accept null.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class SalesTopSeller(
    val sellerId: String = "",
    val sellerFirstName: String? = null,
    val sellerLastName: String? = null,
    val sellerPhone: String = "",
    val gmv: Long = 0L,
    val ordersCount: Int = 0
)
