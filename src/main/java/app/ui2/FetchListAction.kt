/*
 * Fetches KYC rows through the API client and publishes the outcome to Compose states, setting the
 * loaded flag whether the call succeeded or failed.
 */
package app.ui2

import app.api.ApiException
import app.api.ApiClient
import app.api.fetchKycRows
import androidx.compose.runtime.MutableState
import ir.velmetix.app.data.AdminKycRow

internal suspend fun FetchListAction(
    repository: ApiClient,
    listState: MutableState<List<AdminKycRow>?>,
    errorState: MutableState<String?>,
    loadedState: MutableState<Boolean>
) {
    val listResult = runCatching {
        repository.fetchKycRows()
    }

    listResult.onSuccess { rows ->
        listState.value = rows
        errorState.value = null
    }

    val error = listResult.exceptionOrNull()
    if (error != null) {
        // Only an ApiException's message is shown; any other failure, or a null message, gets the
        // fixed fallback text, and the list keeps its previous value.
        val message = (error as? ApiException)?.message ?: "خطا در دریافت درخواست\u200cها"
        errorState.value = message
    }

    loadedState.value = true
}
