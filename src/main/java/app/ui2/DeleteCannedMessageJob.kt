/*
 * Deletes one canned message through the API and mirrors the outcome into Compose state. On
 * success it clears the selected message and increments the navigator counter. On failure it sets
 * an error text. The loading flag is reset to null afterward in either case.
 */
package app.ui2

import app.api.ApiException
import app.api.VelmetixApi
import app.api.deleteCannedMessageRequest
import app.api.errorMessage
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import ir.velmetix.app.data.AdminCannedMessage

internal class DeleteCannedMessageJob(
    private val repository: VelmetixApi,
    private val message: AdminCannedMessage,
    private val selectedMessage: MutableState<AdminCannedMessage?>,
    private val navigator: MutableIntState,
    private val errorMessage: MutableState<String?>,
    private val loading: MutableState<Boolean?>
) {
    suspend operator fun invoke() {
        val result: Result<Unit> = runCatching {
            // The request's return value is discarded; only whether it throws decides success or
            // failure.
            repository.performRequest(deleteCannedMessageRequest(repository, message.id))
            Unit
        }
        if (result.isSuccess) {
            selectedMessage.value = null
            navigator.intValue += 1
        }
        result.exceptionOrNull()?.let { ex ->
            val exception = ex as? ApiException
            // This local message shadows the constructor property of the same name. When it is
            // null, the fixed fallback text is used instead.
            val message = exception?.errorMessage
            errorMessage.value = message ?: "خطا در حذف"
        }
        loading.value = null
    }
}
