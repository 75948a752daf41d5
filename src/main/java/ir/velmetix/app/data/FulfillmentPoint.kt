/*
 * Serializable title-and-address pair held by FulfillmentOrder.point; omitted fields decode to
 * defaults.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class FulfillmentPoint(
    val title: String = "",
    val address: String = "",
)
