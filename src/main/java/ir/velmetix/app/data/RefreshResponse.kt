/*
 * Serializable pair of access and refresh tokens; both are required, so decoding fails if either
 * is missing.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class RefreshResponse(val accessToken: String, val refreshToken: String)
