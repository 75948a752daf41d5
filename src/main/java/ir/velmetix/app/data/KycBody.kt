package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/** Body ثبت اطلاعات احراز هویت. */
@Serializable
data class KycBody(
    val legalName: String,
    val nationalId: String,
    val nationalCardImageKey: String,
    val selfieImageKey: String,
    val iban: String,
    val phoneOwnedConfirmed: Boolean,
    val bankAccountName: String? = null,
    val businessName: String? = null,
    val companyNationalId: String? = null,
    val licenseImageKey: String? = null,
)
