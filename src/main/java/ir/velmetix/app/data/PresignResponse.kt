/*
 * Serializable reply in which only uploadUrl is required; publicUrl defaults to null and key to
 * empty.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class PresignResponse(
    val uploadUrl: String,
    val publicUrl: String? = null,
    val key: String = "",
)
