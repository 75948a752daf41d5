/*
 * Serializable payload holding just the phone string for an OTP request.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class OtpRequestBody(val phone: String)
