package app.ui2

import app.api.ApiException
import app.api.ShopApi
import auth.AuthViewModel
import ir.velmetix.app.data.Kyc
import ir.velmetix.app.data.KycBody
import kotlinx.coroutines.CoroutineScope

class SubmitKycAction(
    val repository: ShopApi,
    val firstNameState: N.c0_2,
    val lastNameState: N.c0_2,
    val nationalIdState: N.c0_2,
    val birthDateState: N.c0_2,
    val phoneState: N.c0_2,
    val acceptedState: N.c0_2,
    val emailState: N.c0_2,
    val addressState: N.c0_2,
    val postalCodeState: N.c0_2,
    val bankState: N.c0_2,
    val onSubmitted: AuthViewModel,
    val statusState: N.c0_2,
    val errorState: N.c0_2,
    val submittingState: N.c0_2,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val apiError: ApiException?
        val result: Any = try {
            // Names are trimmed before sending, while nationalId and birthDate are sent exactly as
            // typed.
            val firstName = C2.r_2.W0(firstNameState.value as String).toString()
            val lastName = C2.r_2.W0(lastNameState.value as String).toString()
            val nationalId = nationalIdState.value as String
            val birthDate = birthDateState.value as String
            // Spaces are removed from the phone number, for example "0912 345 6789" becomes
            // "09123456789".
            val phone = C2.y_2.k0(phoneState.value as String, " ", "")
            val accepted = acceptedState.value as Boolean
            val email = C2.r_2.W0(emailState.value as String).toString()
            // Optional fields that are blank after trimming are sent as null instead of as empty
            // strings.
            val emailOrNull = if (C2.r_2.z0(email)) null else email
            val address = C2.r_2.W0(addressState.value as String).toString()
            val addressOrNull = if (C2.r_2.z0(address)) null else address
            val postalCode = C2.r_2.W0(postalCodeState.value as String).toString()
            val postalCodeOrNull = if (C2.r_2.z0(postalCode)) null else postalCode
            val bank = bankState.value as String
            // The bank value is checked for blankness but not trimmed, so a non-blank value keeps
            // any surrounding spaces.
            val bankOrNull = if (C2.r_2.z0(bank)) null else bank
            val body = KycBody(firstName, lastName, nationalId, birthDate, phone, accepted, emailOrNull, addressOrNull, postalCodeOrNull, bankOrNull)
            repository.submitKyc(body)
        } catch (e: Throwable) {
            e
        }
        if (result !is Throwable) {
            val kyc = result as Kyc
            // The status is set to pending locally without reading the returned Kyc, then the user
            // is refreshed.
            statusState.value = "pending"
            onSubmitted.refreshUser()
        }
        val e: Throwable? = if (result is Throwable) result else null
        if (e != null) {
            apiError = e as? ApiException
            var message = apiError?.serverMessage
            // Falls back to a generic message when the error is not an ApiException or has no
            // server message.
            if (message == null) {
                message = "خطا در ثبت اطلاعات"
            }
            errorState.value = message
        }
        // Cleared on every path so the submit control is never left locked.
        submittingState.value = false
    }
}
