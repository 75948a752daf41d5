/*
 * Serializable delivery point fields without id or timestamps; only title and address are
 * required.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryPointBody(
    val title: String,
    val address: String,
    val phone: String? = null,
    val fee: Long? = null,
    val lat: String? = null,
    val lng: String? = null,
)
