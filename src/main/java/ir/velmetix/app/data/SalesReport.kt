/*
 * Serializable sales summary with totals and daily, seller and product breakdowns.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so any field may be omitted when decoding.
 */
@Serializable
data class SalesReport(
    val gmv: Long = 0L,
    val ordersCount: Int = 0,
    val platformFee: Long = 0L,
    val daily: List<SalesDaily> = emptyList(),
    val topSellers: List<SalesTopSeller> = emptyList(),
    val topProducts: List<SalesTopProduct> = emptyList()
)
