/*
 * Holds the serializable request body for creating a bundle listing: a product, a code, a per-item
 * unit price and axis inputs, plus optional quantity, random-slot, delivery and timing limits.
 */
package ir.velmetix.app.data

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

@Serializable
data class CreateBundleListBody(
    @OptIn(ExperimentalSerializationApi::class) @EncodeDefault val kind: String = "bundle",
    val productId: String,
    val code: String,
    val unitPrice: Long,                     // قیمت هر تکی در بسته

    val axes: List<AxisInputBody>,

    val qtyPerCombo: Int? = null,
    val freeBundleQty: Int? = null,

    val extraRandomSlots: List<RandomSlotBody>? = null,
    val deliveryOptions: List<DeliveryOption>? = null,

    val maxBundles: Int? = null,
    val paymentWindowMinutes: Int? = null,
    val holdDays: Int? = null,
    val notes: String? = null,
)
