/*
 * Describes a seller as a serializable record.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/**
 * Only id must be present when decoding; the rest fall back to defaults.
 */
@Serializable
data class SellerInfo(
    val id: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val bio: String? = null,
    val roles: List<String> = emptyList(),
    val identityVerified: Boolean = false
)
