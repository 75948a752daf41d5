package app.ui2

import androidx.compose.runtime.MutableState
import app.api.ApiException
import app.api.ApiClient
import app.ui.support.SupportUiUtils

private suspend fun SendSupportMessageAction(
    repository: ApiClient,
    sessionToken: String,
    text: String,
    sending: MutableState<String>,
    threadState: MutableState<Any?>,
    errorState: MutableState<String?>,
    done: MutableState<Boolean>
) {
    val sendResult = runCatching {
        repository.fetchSupportMessage(sessionToken, text)
    }

    // The input is cleared and the thread reloaded only after a successful send, so a failure
    // keeps the typed text.
    sendResult.onSuccess {
        sending.value = ""
        SupportUiUtils.loadThreadSuspend(repository, threadState)
    }

    val error = sendResult.exceptionOrNull()
    if (error != null) {
        val message = (error as? ApiException)?.message ?: "خطا در ارسال پیام"
        errorState.value = message
    }

    // Reset on success and failure alike.
    done.value = false
}
