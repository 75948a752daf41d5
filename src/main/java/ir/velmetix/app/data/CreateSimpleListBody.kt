/*
 * Serializable request body for a simple list on a product, with required price, code and minimum
 * quantity, and optional terms that stay null when not given.
 */
package ir.velmetix.app.data

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

@Serializable
data class CreateSimpleListBody(
    @OptIn(ExperimentalSerializationApi::class) @EncodeDefault val kind: String = "simple",
    val productId: String,
    val code: String,
    val unitPrice: Long,
    val minQty: Int,
    val maxQty: Int? = null,
    val autoConfirm: Boolean? = null,
    val paymentWindowMinutes: Int? = null,
    val holdDays: Int? = null,
    val deliveryOptions: List<DeliveryOption>? = null,
    val notes: String? = null,
)
