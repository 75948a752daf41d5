/*
 * Carries one serializable reason string as the whole rejection body.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class KycRejectBody(val reason: String)
