/*
 * Serializable dispute record in which every property has a default, so decoding accepts input
 * that omits any key; status starts as "open".
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class Dispute(
    val id: String = "",
    val participationId: String = "",
    val openerId: String = "",
    val reason: String = "",
    val status: String = "open",
    val resolution: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
