/*
 * Holds an identity-verification record for kotlinx.serialization, pairing each uploaded image key
 * with an optional view URL, alongside bank details and a status string.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding still succeeds when a field is absent; status then
 * becomes "pending" and the nullable fields stay null.
 */
@Serializable
data class Kyc(
    val status: String = "pending",
    val legalName: String = "",
    val nationalId: String = "",
    val nationalCardImageKey: String = "",
    val nationalCardImageViewUrl: String? = null,
    val selfieImageKey: String = "",
    val selfieImageViewUrl: String? = null,
    val iban: String = "",
    val bankAccountName: String? = null,
    val businessName: String? = null,
    val companyNationalId: String? = null,
    val licenseImageKey: String? = null,
    val licenseImageViewUrl: String? = null,
    val rejectionReason: String? = null,
)
