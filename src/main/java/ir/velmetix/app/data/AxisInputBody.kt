/*
 * Serializable request body carrying an axis name, its mode, and its string values.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class AxisInputBody(
    val name: String,
    val mode: String,
    val values: List<String>,
)
