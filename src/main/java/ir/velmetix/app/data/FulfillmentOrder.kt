/*
 * Serializable order record nesting a buyer, an optional Address and an optional FulfillmentPoint;
 * defaults such as qty 1 and status "paid" fill keys missing when decoding.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class FulfillmentOrder(
    val id: String = "",
    val orderCode: String? = null,
    val qty: Int = 1,
    val amount: Long = 0L,
    val shippingFee: Long = 0L,
    val status: String = "paid",
    val deliveryMethod: String? = null,
    val chosenAttrs: Map<String, String>? = null,
    val paidAt: String? = null,
    val holdExpired: Boolean = false,
    val buyer: FulfillmentBuyer = FulfillmentBuyer(),
    val address: Address? = null,
    val point: FulfillmentPoint? = null,
)
