/*
 * Serializable admin totals and per-status list counts; any absent field decodes to zero or an
 * empty map.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class AdminStats(
    val users: Int = 0,
    val products: Int = 0,
    val lists: Int = 0,
    val listsByStatus: Map<String, Int> = emptyMap(),
    val gmv: Long = 0,
)
