/*
 * Sends a support message through the API client. On success it clears the draft and reloads the
 * user's thread; on failure it shows an error message. FetchQueryCoroutine wraps the call as a
 * suspend lambda over a coroutine scope.
 */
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

    sendResult.onSuccess {
        // The draft is cleared before the reload runs.
        sending.value = ""
        // This reload sits outside runCatching, so an exception here escapes the function and
        // skips the done update below.
        SupportUiUtils.loadOwnThreadSuspend(repository, threadState)
    }

    val error = sendResult.exceptionOrNull()
    if (error != null) {
        val message = (error as? ApiException)?.message ?: "خطا در ارسال پیام"
        errorState.value = message
    }

    // Reached after a failed send or a successful send and reload.
    done.value = false
}

/**
 * The user's send (LaunchAction2 launches it): SendSupportMessageAction sends [text], with the uploaded
 * [attachmentKey] when there is one.
 */
class FetchQueryCoroutine(
    private val repository: ApiClient,
    private val text: String,
    private val attachmentKey: String?,
    private val reply: MutableState<String>,
    private val thread: MutableState<Any?>,
    private val actionMessage: MutableState<String?>,
    private val sending: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the send runs in the caller's coroutine, once per invoke.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = SendSupportMessageAction(
        repository, text, attachmentKey.orEmpty(), reply, thread, actionMessage, sending,
    )
}
