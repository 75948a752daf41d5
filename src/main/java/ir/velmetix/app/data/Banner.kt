/*
 * Serializable banner record in which only id is required; decoding fills absent fields with
 * defaults.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class Banner(
    val id: String,
    val title: String = "",
    val imageUrl: String = "",
    val linkUrl: String? = null,
)
