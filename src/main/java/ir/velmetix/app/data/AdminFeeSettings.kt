/*
 * Serializable admin fee settings whose three fields each default to zero when missing from
 * decoded input.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class AdminFeeSettings(
    val platformFeeBps: Int = 0,
    val platformFeeMin: Long = 0,
    val platformFeeMax: Long = 0,
)
