/*
 * Serializable rating summary; both fields have defaults, so missing keys decode as 0.0 and 0.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class RatingSummary(
    val average: Double = 0.0,
    val count: Int = 0,
)
