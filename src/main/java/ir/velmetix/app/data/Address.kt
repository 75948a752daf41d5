package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/**
 * Only id is required when decoding; other fields fall back to empty strings, false or null.
 */
@Serializable
data class Address(
    val id: String,
    val title: String = "",
    val fullName: String = "",
    val phone: String = "",
    val province: String = "",
    val city: String = "",
    val line: String = "",
    val postalCode: String? = null,
    val isDefault: Boolean = false,
)
