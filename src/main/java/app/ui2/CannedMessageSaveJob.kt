/*
 * Sends one canned message's new title, shortcut, body blocks and sort order to the API and
 * reports the outcome through Compose state. On success it clears the saving state and increments
 * the onSaved counter. On failure it stores an error text. The loading state is reset to null
 * afterward, whichever way the call went.
 */
package app.ui2

import app.api.ApiException
import app.api.errorMessage
import app.api.updateCannedMessage
import app.api.VelmetixApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import ir.velmetix.app.data.AdminCannedMessage
import ir.velmetix.app.data.CannedPatchBody

class CannedMessageSaveJob(
    private val repository: VelmetixApi,
    private val message: AdminCannedMessage,
    private val title: String,
    private val shortcut: String,
    private val body: List<AdminMessageBodyBlock>,
    private val sortOrder: Int,
    private val savingState: MutableState<Boolean?>,
    private val onSaved: MutableIntState,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean?>,
) {
    suspend operator fun invoke() {
        val result: Result<AdminCannedMessage> = runCatching {
            repository.updateCannedMessage(
                id = message.id,
                body = CannedPatchBody(
                    title = title,
                    shortcut = shortcut,
                    body = body,
                    sortOrder = sortOrder
                )
            )
        }

        if (result.isSuccess) {
            savingState.value = null
            onSaved.intValue += 1
        }
        // An ApiException supplies its errorMessage. Any other failure, or an ApiException whose
        // message is null, falls back to a fixed text.
        result.exceptionOrNull()?.let { throwable: Throwable ->
            errorState.value = (throwable as? ApiException)?.errorMessage ?: "خطا در ذخیره"
        }
        loadingState.value = null
    }
}
