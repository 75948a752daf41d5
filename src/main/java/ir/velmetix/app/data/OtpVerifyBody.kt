/*
 * Serializable verification payload pairing a phone with its code, with ref optional and null by
 * default.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class OtpVerifyBody(val phone: String, val code: String, val ref: String? = null)
