/*
 * Sends one withdrawal request and writes the outcome into the caller's Compose state, so it must
 * run in a coroutine. Both outcomes clear submitting; success closes the form, empties the input,
 * sets a fixed message and bumps refreshKey.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.api.ApiException

suspend fun WithdrawalSubmitJob(
    api: ApiClient,
    amount: Long,
    submitting: MutableState<Boolean?>,
    showForm: MutableState<Boolean?>,
    amountInput: MutableState<String>,
    successMessage: MutableState<String?>,
    refreshKey: MutableIntState,
    needsVerification: MutableState<Boolean?>,
    errorMessage: MutableState<String?>,
) {
    val requested = runCatching { api.requestWithdrawal(amount) }
    requested.onSuccess {
        submitting.value = false
        showForm.value = false
        amountInput.value = ""
        successMessage.value = "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0631\u062f\u0627\u0634\u062a\u062a \u062b\u0628\u062a \u0634\u062f\u061b \u0628\u0639\u062f \u0627\u0632 \u0628\u0631\u0631\u0633\u06cc \u0628\u0647 \u062d\u0633\u0627\u0628\u062a \u0648\u0627\u0631\u06cc\u0632 \u0645\u06cc\u0634\u0647."
        // The changed value, e.g. 3 becoming 4, is what observers of refreshKey see.
        refreshKey.intValue += 1
    }
    requested.onFailure { error ->
        submitting.value = false
        // A non-ApiException leaves code null, so needsVerification becomes false and the fixed
        // fallback message shows; the fallback also covers an ApiException without a message.
        val apiError = error as? ApiException
        val code = apiError?.code
        needsVerification.value = code == "NOT_VERIFIED" || code == "NO_IBAN"
        errorMessage.value = apiError?.message ?: "\u062e\u0637\u0627 \u062f\u0631 \u062b\u0628\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0631\u062f\u0627\u0634\u062a"
    }
}
