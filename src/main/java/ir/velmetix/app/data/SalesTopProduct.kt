/*
 * Serializable per-product sales entry used in a report's top products list.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class SalesTopProduct(
    val productId: String = "",
    val productTitle: String = "",
    val gmv: Long = 0L,
    val ordersCount: Int = 0
)
