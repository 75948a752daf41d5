/*
 * Carries one admin-side record of a user's identity documents, bank and business details, review
 * status and profile fields, decoded from JSON by kotlinx.serialization.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class AdminKycRow(
    val id: String,
    val userId: String = "",
    val legalName: String = "",
    val nationalId: String = "",
    @JvmField val nationalCardImageUrl: String = "",
    @JvmField val selfieImageUrl: String = "",
    val phoneOwnedConfirmed: Boolean = false,
    val iban: String = "",
    val bankAccountName: String? = null,
    val businessName: String? = null,
    val companyNationalId: String? = null,
    @JvmField val licenseImageUrl: String? = null,
    val status: String = "pending",
    val rejectionReason: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val userPhone: String? = null,
    val userFirstName: String? = null,
    val userLastName: String? = null,
    val userRoles: List<String> = emptyList(),
    // Read by the review's row; the server sends none of them.
    val documents: List<String> = emptyList(),
    val city: String? = null,
    val province: String? = null,
)
