package ir.velmetix.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Backend payment initiate response.
 *
 * Carries the gateway ``redirectUrl`` and ``authority``, the ``amount``,
 * and for an already paid order the ``paid`` flag and its ``orderId``.
 */
@Serializable
data class InitiatePaymentResponse(
    @SerialName("redirectUrl") val redirectUrl: String? = null,
    @SerialName("authority") val authority: String? = null,
    @SerialName("amount") val amount: Long = 0L,
    @SerialName("paid") val paid: Boolean? = null,
    @SerialName("orderId") val orderId: String? = null
)
