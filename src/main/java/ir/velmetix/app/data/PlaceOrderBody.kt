/*
 * Serializable payload of an order request.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/**
 * All fields default to null, so callers set only those that apply.
 */
@Serializable
data class PlaceOrderBody(
    val qty: Int? = null,
    val slotId: String? = null,
    val chosenAttrs: Map<String, String>? = null,
    val deliveryMethod: String? = null,
    val pointId: String? = null,
    val addressId: String? = null,
    val name: String? = null,
    val phone: String? = null,
)
