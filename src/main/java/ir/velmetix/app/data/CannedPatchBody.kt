package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so callers set only the fields they change.
 */
@Serializable
data class CannedPatchBody(
    val text: String? = null,
    val inputType: String? = null,
    val options: List<String>? = null,
    val position: Int? = null,
    val isActive: Boolean? = null,
)
