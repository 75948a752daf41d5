/*
 * Serializable per-day gmv and order count; every field has a default.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class SalesDaily(
    val day: String = "",
    val gmv: Long = 0,
    val ordersCount: Int = 0,
)
