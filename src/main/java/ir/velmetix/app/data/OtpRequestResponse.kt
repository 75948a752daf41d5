/*
 * Serializable OTP request reply whose code property turns a null devCode into an empty string.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class OtpRequestResponse(val sent: Boolean = false, val devCode: String? = null) {
    val code: String get() = devCode.orEmpty()
}
