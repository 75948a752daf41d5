/*
 * Verifies the code with the current email and password values and calls onSuccess if that
 * returns. Otherwise it writes the ApiException message or a fixed fallback to errorState, and it
 * always clears loadingState last.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.ApiException
import auth.AuthViewModel

suspend fun LoginCoroutine(service: AuthViewModel, emailState: MutableState<String>, passwordState: MutableState<String>, onSuccess: () -> Unit, errorState: MutableState<String>, loadingState: MutableState<Boolean>) {
    val result = runCatching {
        service.verifyCode(emailState.value, passwordState.value)
    }
    result.onSuccess { onSuccess() }
    result.onFailure { e ->
        val message = (e as? ApiException)?.message ?: "کد درست نیست"
        errorState.value = message
    }
    loadingState.value = false
}
