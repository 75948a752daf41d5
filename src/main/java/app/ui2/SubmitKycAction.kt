/*
 * Builds a KYC submission from the form's state values, sends it through the ShopApi and records
 * the outcome. The reads, the casts, the trimming and the API call all sit in one try, so a failed
 * cast is handled the same way as a failed request. Success marks the status as pending and asks
 * the session to refresh the user. Failure writes either the server's message or a fixed fallback
 * to the error state. The submitting flag is cleared afterwards on both paths.
 */
package app.ui2

import app.api.ApiException
import app.api.ShopApi
import auth.AuthViewModel
import ir.velmetix.app.data.KycBody
import kotlinx.coroutines.CoroutineScope

class SubmitKycAction(
    val repository: ShopApi,
    val legalNameState: N.c0_2,
    val nationalIdState: N.c0_2,
    val cardKeyState: N.c0_2,
    val selfieKeyState: N.c0_2,
    val ibanState: N.c0_2,
    val phoneConfirmedState: N.c0_2,
    val accountHolderState: N.c0_2,
    val businessNameState: N.c0_2,
    val companyIdState: N.c0_2,
    val licenseKeyState: N.c0_2,
    val session: AuthViewModel,
    val statusState: N.c0_2,
    val errorState: N.c0_2,
    val submittingState: N.c0_2,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val apiError: ApiException?
        val result: Any = try {
            // The legal name and national id are trimmed before sending, while the card and selfie
            // keys are sent exactly as stored.
            val legalName = (legalNameState.value as String).trim()
            val nationalId = (nationalIdState.value as String).trim()
            val cardKey = cardKeyState.value as String
            val selfieKey = selfieKeyState.value as String
            // Spaces are removed from the IBAN, for example "IR12 0570 0000" becomes "IR1205700000".
            val iban = (ibanState.value as String).replace(" ", "")
            val phoneConfirmed = phoneConfirmedState.value as Boolean
            val accountHolder = (accountHolderState.value as String).trim()
            // The three optional text fields are trimmed and sent as null when blank: "  " becomes
            // null and " Ab " becomes "Ab". The legal name and national id are sent even when they
            // are empty.
            val accountHolderOrNull = if (accountHolder.isBlank()) null else accountHolder
            val businessName = (businessNameState.value as String).trim()
            val businessNameOrNull = if (businessName.isBlank()) null else businessName
            val companyId = (companyIdState.value as String).trim()
            val companyIdOrNull = if (companyId.isBlank()) null else companyId
            val licenseKey = licenseKeyState.value as String
            // The licence key is checked for blankness but not trimmed, so a non-blank value keeps
            // any surrounding spaces.
            val licenseKeyOrNull = if (licenseKey.isBlank()) null else licenseKey
            val body = KycBody(legalName, nationalId, cardKey, selfieKey, iban, phoneConfirmed, accountHolderOrNull, businessNameOrNull, companyIdOrNull, licenseKeyOrNull)
            repository.submitKyc(body)
        } catch (e: Throwable) {
            e
        }
        if (result !is Throwable) {
            statusState.value = "pending"
            session.refreshUser()
        }
        val e: Throwable? = if (result is Throwable) result else null
        if (e != null) {
            apiError = e as? ApiException
            // A throwable that is not an ApiException, or an ApiException with a null
            // serverMessage, leads to the fixed fallback text.
            var message = apiError?.serverMessage
            if (message == null) {
                message = "خطا در ثبت اطلاعات"
            }
            errorState.value = message
        }
        submittingState.value = false
    }
}
