package app.ui2

import androidx.compose.runtime.MutableState
import app.api.AppRepository

/**
 * Copies one fetched KYC record into the screen's state holders, then clears isLoading.
 */
class KycLoader(
    private val repository: AppRepository,
    private val fullName: MutableState<String>,
    private val nationalId: MutableState<String?>,
    private val birthDate: MutableState<String>,
    private val bankName: MutableState<String>,
    private val accountNumber: MutableState<String>,
    private val postalCode: MutableState<String>,
    private val address: MutableState<String>,
    private val city: MutableState<String>,
    private val mobile: MutableState<String>,
    private val email: MutableState<String>,
    private val fatherName: MutableState<String>,
    private val motherName: MutableState<String>,
    private val issuePlace: MutableState<String>,
    private val kycStatus: MutableState<String>,
    private val isLoading: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // A failed request leaves the fields untouched; loading ends either way.
        val result = runCatching { repository.fetchKyc() }.getOrNull()
        if (result != null) {
            fullName.value = result.status
            nationalId.value = result.rejectionReason
            birthDate.value = result.legalName
            bankName.value = result.nationalId
            accountNumber.value = result.nationalCardImageKey
            // The view URLs, account holder, business name, company id and licence key may be null
            // in the result and become empty strings; the other fields are assigned as they come.
            postalCode.value = result.nationalCardImageViewUrl.orEmpty()
            address.value = result.selfieImageKey
            city.value = result.selfieImageViewUrl.orEmpty()
            mobile.value = result.iban
            email.value = result.bankAccountName.orEmpty()
            fatherName.value = result.businessName.orEmpty()
            motherName.value = result.companyNationalId.orEmpty()
            issuePlace.value = result.licenseImageKey.orEmpty()
            kycStatus.value = result.licenseImageViewUrl.orEmpty()
        }
        isLoading.value = false
    }
}
