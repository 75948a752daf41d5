/*
 * Serializable product reference; a missing id or title decodes to an empty string.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ListProductRef(
    val id: String = "",
    val title: String = "",
    val images: List<String> = emptyList(),
)
