/*
 * Serializable seller reference; either name may be null, and verification defaults to false.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ListSellerRef(
    val id: String = "",
    val firstName: String? = null,
    val lastName: String? = null,
    val identityVerified: Boolean = false,
)
