/*
 * Serializable address fields without an id, in which only postalCode and isDefault may be left
 * out when decoding.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class AddressBody(
    val title: String,
    val fullName: String,
    val phone: String,
    val province: String,
    val city: String,
    val line: String,
    val postalCode: String? = null,
    val isDefault: Boolean = false,
)
