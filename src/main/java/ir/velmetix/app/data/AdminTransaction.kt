/*
 * Holds one payment transaction for admin screens as a flat serializable record with buyer and
 * product fields.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/**
 * Only id is required when decoding; a missing status becomes "pending", escrowStatus "none" and
 * amount 0, while refId and buyer names stay null.
 */
@Serializable
data class AdminTransaction(
    val id: String,
    val amount: Long = 0,
    val status: String = "pending",
    val escrowStatus: String = "none",
    val provider: String = "",
    val refId: String? = null,
    val createdAt: String? = null,
    val listId: String = "",
    val buyerPhone: String = "",
    val buyerFirstName: String? = null,
    val buyerLastName: String? = null,
    val productTitle: String = "",
)
