/*
 * Holds one sale order as a serializable record; every property has a default, so decoding
 * tolerates omitted fields.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class SaleOrder(
    val id: String = "",
    val listId: String = "",
    val bundleId: String? = null,
    val slotId: String? = null,
    val slotIndex: Int? = null,
    val buyerId: String = "",
    val chosenAttrs: Map<String, String>? = null,
    val qty: Int = 1,
    val unitPrice: Long = 0,
    val amount: Long = 0,
    val status: String = "reserved",
    val orderCode: String? = null,
    val paymentDeadline: String? = null,
    val deliveryCode: String? = null,
    val createdAt: String? = null,
    val list: MyOrderListRef? = null,
) {
    /**
     * Computed aliases without backing fields, so serialization skips them; each returns a stored
     * property under another name.
     */
    val quantity: Int get() = qty
    val purchaseDate: String? get() = createdAt
    val message: String? get() = paymentDeadline
    val statusNote: String? get() = deliveryCode
}
