/*
 * Wraps a single content type string as a serializable request body.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class PresignBody(val contentType: String)
