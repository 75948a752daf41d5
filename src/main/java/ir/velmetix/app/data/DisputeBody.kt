/*
 * Serializable payload that carries only the reason text for a dispute.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class DisputeBody(val reason: String)
