/*
 * Serializable payment record in which only id is required, and every other field takes its
 * default when decoded input lacks it.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class PaymentRow(
    val id: String,
    val amount: Long = 0,
    val status: String = "pending",
    val escrowStatus: String = "none",
    val purpose: String = "topup",
    val provider: String = "",
    val refId: String? = null,
    val createdAt: String? = null,
)
