/*
 * Serializable canned message; any missing key takes its default, with inputType falling back to
 * "none".
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class CannedMessageDto(
    val id: String = "",
    val text: String = "",
    val inputType: String = "none",
    val options: List<String>? = null
)
