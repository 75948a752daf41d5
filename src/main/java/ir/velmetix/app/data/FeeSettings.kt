/*
 * Serializable platform fee settings whose fields all default to zero, so omitted keys decode as
 * zero.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class FeeSettings(
    val platformFeeBps: Int = 0,
    val platformFeePercent: Double = 0.0,
    val platformFeeMin: Long = 0,
    val platformFeeMax: Long = 0
)
