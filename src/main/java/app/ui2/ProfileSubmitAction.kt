/*
 * Checks the profile form held in Compose states and, if it passes, launches a SubmitKycAction in
 * the given scope. The checks run in a fixed order, required fields first and then the phone
 * confirmation, so only one message is shown at a time. The message is cleared at the start of
 * each call, so an earlier error disappears once the form passes.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import api.ApiRepository
import auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProfileSubmitAction(
    val scope: CoroutineScope,
    val message: MutableState<String?>,
    val legalName: MutableState<String>,
    val nationalId: MutableState<String>,
    val cardKey: MutableState<String>,
    val selfieKey: MutableState<String>,
    val iban: MutableState<String>,
    val phoneConfirmed: MutableState<Boolean>,
    val sending: MutableState<Boolean>,
    val repository: ApiRepository,
    val accountHolder: MutableState<String>,
    val businessName: MutableState<String>,
    val companyId: MutableState<String>,
    val licenseKey: MutableState<Any?>,
    val authViewModel: AuthViewModel,
    val status: MutableState<Any?>
) : Function0<Unit> {
    override fun invoke(): Unit {
        message.value = null
        // True when any of the five required fields is blank. Account holder, business name and
        // company id are not checked.
        val missingRequired =
            legalName.value.isBlank() ||
                nationalId.value.isBlank() ||
                cardKey.value.isBlank() ||
                selfieKey.value.isBlank() ||
                iban.value.isBlank()
        if (missingRequired) {
            message.value = "همه\u200cی فیلدهای اجباری (نام، کد ملی، تصاویر و شبا) رو کامل کن."
        } else if (!phoneConfirmed.value) {
            message.value = "باید تایید کنی که شماره موبایل به نام خودته."
        } else {
            // Sending is set before launching so progress can show at once; this method never
            // resets it, and the same holder is passed to the action.
            sending.value = true
            val action = SubmitKycAction(
                repository, legalName as N.c0_2, nationalId as N.c0_2, cardKey as N.c0_2, selfieKey as N.c0_2, iban as N.c0_2, phoneConfirmed as N.c0_2,
                accountHolder as N.c0_2, businessName as N.c0_2, companyId as N.c0_2, licenseKey, authViewModel, status, message as N.c0_2, sending as N.c0_2
            )
            // The call returns immediately, and the submission runs asynchronously in the scope.
            scope.launch { action(this) }
        }
    }
}
