/*
 * Serializable saved address in which every field except id has a default, so decoding accepts
 * missing keys, and @JvmField exposes the properties as plain Java fields.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class Address(
    @JvmField val id: String,
    @JvmField val title: String = "",
    @JvmField val fullName: String = "",
    @JvmField val phone: String = "",
    @JvmField val province: String = "",
    @JvmField val city: String = "",
    @JvmField val line: String = "",
    @JvmField val postalCode: String? = null,
    @JvmField val isDefault: Boolean = false,
)
