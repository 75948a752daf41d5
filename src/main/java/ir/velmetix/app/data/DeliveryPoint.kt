package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys decode without failing.
 */
@Serializable
data class DeliveryPoint(
    val id: String = "",
    val title: String = "",
    val address: String = "",
    val phone: String? = null,
    val fee: Long = 0,
    val lat: String? = null,
    val lng: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    // Read by the point's row; the server does not send it.
    val note: String? = null,
)
