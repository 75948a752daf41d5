/*
 * Describes one seat as a serializable record.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding accepts objects lacking any key; status starts as free.
 */
@Serializable
data class Seat(
    val index: Int = 0,
    val status: String = "free",
    val name: String? = null,
    val orderId: String? = null,
    val orderCode: String? = null,
    val orderStatus: String? = null,
    val paymentDeadline: String? = null,
    val deliveryCode: String? = null,
    val chosenAttrs: Map<String, String>? = null
)
