package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/**
 * A list (lot) a seller offers for sale, with its product, seller, axes and slots.
 * The kind of list is given by `kind`.
 */
@Serializable
data class SaleList(
    val id: String = "",
    val productId: String = "",
    val sellerId: String = "",
    val code: String = "",
    val kind: String = "simple",
    val unitPrice: Long = 0,
    val minQty: Int? = null,
    val maxQty: Int? = null,
    val autoConfirm: Boolean = false,
    val bundleSize: Int? = null,
    val maxBundles: Int? = null,
    val paymentWindowMinutes: Int = 60,
    val holdDays: Int = 30,
    val deliveryOptions: List<DeliveryOption>? = null,
    val status: String = "draft",
    val notes: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val product: ListProductRef = ListProductRef(),
    val seller: ListSellerRef = ListSellerRef(),
    val axes: List<ListAxis> = emptyList(),
    val slots: List<ListSlot> = emptyList(),
) {
    val tiers: List<DeliveryOption>? get() = deliveryOptions
    val closesAt: Int get() = paymentWindowMinutes
}
