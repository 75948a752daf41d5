/*
 * Serializable delivery choice: a method plus an optional fee and point id.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryOption(
    val method: String,
    val fee: Long? = null,
    val pointId: String? = null,
)
