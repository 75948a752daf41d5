/*
 * Serializable buyer record whose defaults let decoded payloads omit any field.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class FulfillmentBuyer(
    val id: String = "",
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String = "",
)
