/*
 * Serializable payload pairing a dispute status with resolution text; neither has a default, so
 * decoding requires both.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class DisputeResolveBody(val status: String, val resolution: String)
