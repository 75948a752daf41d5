/*
 * Holds one storefront's data for admin screens as a serializable value.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/**
 * Only id is required when decoding; other missing keys take their defaults, and owner falls back
 * to a default-constructed AdminOwnerRef.
 */
@Serializable
data class AdminStorefront(
    val id: String,
    val slug: String = "",
    val name: String = "",
    val tagline: String? = null,
    val about: String? = null,
    val area: String? = null,
    val rules: String? = null,
    val isActive: Boolean = true,
    val viewCount: Long = 0,
    val createdAt: String? = null,
    val owner: AdminOwnerRef = AdminOwnerRef(),
)
