/*
 * Requests a one-time code for the phone number in phoneState. If the request succeeds, it moves
 * the flow to its code step.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.ApiException
import auth.AuthViewModel

internal class OtpRequestJob(
    private val authRepository: AuthViewModel,
    private val phoneState: MutableState<String>,
    private val codeState: MutableState<String>,
    private val stepState: MutableState<String>,
    private val errorState: MutableState<String>,
    private val busyState: MutableState<Boolean>,
) {
    public suspend fun invokeSuspend(): Unit {
        val r = kotlin.runCatching {
            authRepository.api.requestOtp(phoneState.value)
        }
        // On success the returned code is copied into codeState and stepState becomes "code". On
        // failure only errorState changes, getting the ApiException detail or a fixed fallback
        // text.
        r.onSuccess({ res ->
            codeState.value = res.code
            stepState.value = "code"
        })
        r.onFailure({ err ->
            errorState.value = (err as? ApiException)?.detail ?: "خطا در ارسال کد"
        })
        // Reset after both success and failure, so the busy flag goes back to false once the
        // request ends.
        busyState.value = false
    }
}
