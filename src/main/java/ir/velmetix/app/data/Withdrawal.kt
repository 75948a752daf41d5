/*
 * Serializable withdrawal record; every field except id has a default, so input carrying only id
 * still decodes, with status pending.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class Withdrawal(
    val id: String,
    val amount: Long = 0,
    val status: String = "pending",
    val iban: String = "",
    val bankAccountName: String? = null,
    val rejectionReason: String? = null,
    val refId: String? = null,
    val createdAt: String? = null,
    val processedAt: String? = null,
)
