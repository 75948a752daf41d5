/*
 * Serializable body requiring audience, text and inputType; options and position default to null.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class CannedCreateBody(
    val audience: String,
    val text: String,
    val inputType: String,
    val options: List<String>? = null,
    val position: Int? = null,
)
