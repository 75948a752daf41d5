package app.ui2

import androidx.compose.runtime.MutableState
import api.ApiRepository
import auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProfileSubmitAction(
    val scope: CoroutineScope,
    val message: MutableState<String?>,
    val phone: MutableState<String>,
    val name: MutableState<String>,
    val nationalCode: MutableState<String>,
    val image: MutableState<String>,
    val network: MutableState<String>,
    val hasAgreed: MutableState<Boolean>,
    val submitted: MutableState<Boolean>,
    val repository: ApiRepository,
    val address: MutableState<String>,
    val postalCode: MutableState<String>,
    val bank: MutableState<String>,
    val onSubmitted: MutableState<Any?>,
    val authViewModel: AuthViewModel,
    val status: MutableState<Any?>
) : Function0<Unit> {
    override fun invoke(): Unit {
        // Clears any earlier message so a stale error never remains after a retry.
        message.value = null
        // True when any of the five required fields is blank. Address, postal code and bank are
        // not checked.
        val shouldShowAgreementError =
            phone.value.isBlank() ||
                name.value.isBlank() ||
                nationalCode.value.isBlank() ||
                image.value.isBlank() ||
                network.value.isBlank()
        // The missing-field error takes precedence over the agreement check.
        if (shouldShowAgreementError) {
            message.value = "همه\u200cی فیلدهای اجباری (نام، کد ملی، تصاویر و شبا) رو کامل کن."
        } else if (!hasAgreed.value) {
            message.value = "باید تایید کنی که شماره موبایل به نام خودته."
        } else {
            // Set before launching so the UI switches immediately. SubmitKycAction also receives
            // this state.
            submitted.value = true
            val action = SubmitKycAction(
                repository, phone as N.c0_2, name as N.c0_2, nationalCode as N.c0_2, image as N.c0_2, network as N.c0_2, hasAgreed as N.c0_2,
                address as N.c0_2, postalCode as N.c0_2, bank as N.c0_2, onSubmitted, authViewModel, status, message as N.c0_2, submitted as N.c0_2
            )
            // Runs asynchronously, so invoke returns before the request finishes.
            scope.launch { action(this) }
        }
    }
}
