package app.ui2

import androidx.compose.runtime.MutableState
import app.api.AppRepository

/**
 * Copies one fetched KYC record into the screen's state holders, then clears isLoading.
 */
class KycLoader(
    private val repository: AppRepository,
    private val fullName: MutableState<String>,
    private val nationalId: MutableState<String>,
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
            fullName.value = result.fullName
            nationalId.value = result.nationalId
            birthDate.value = result.birthDate
            bankName.value = result.bankName
            accountNumber.value = result.accountNumber
            // Postal code, city, email, parent names, issue place and status may be null in the
            // result and become empty strings; the other fields are assigned as they come.
            postalCode.value = result.postalCode.orEmpty()
            address.value = result.address
            city.value = result.city.orEmpty()
            mobile.value = result.mobile
            email.value = result.email.orEmpty()
            fatherName.value = result.fatherName.orEmpty()
            motherName.value = result.motherName.orEmpty()
            issuePlace.value = result.issuePlace.orEmpty()
            kycStatus.value = result.status.orEmpty()
        }
        isLoading.value = false
    }
}
