/*
 * Serializable body holding a refresh token, a required string with no default.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class RefreshBody(val refreshToken: String)
