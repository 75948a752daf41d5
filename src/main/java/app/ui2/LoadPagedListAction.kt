/*
 * Loads one page of audit rows, 50 per page, for the page number in pageState, and publishes rows,
 * error and the loaded flag to Compose states.
 */
package app.ui2

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import app.api.ApiException
import app.api.ApiClient
import app.api.fetchAuditRows

suspend fun LoadPagedListAction(
    repository: ApiClient,
    pageState: IntState,
    listState: MutableState<List<Any?>?>,
    errorState: MutableState<String?>,
    loadedState: MutableState<Boolean>
) {
    val rowsResult = runCatching {
        // The page is read inside runCatching, so any failure reading it lands in the same error
        // branch as a failed fetch.
        val page = pageState.intValue
        repository.fetchAuditRows(50, page)
    }

    rowsResult.onSuccess { rows ->
        listState.value = rows
        errorState.value = null
    }

    val error = rowsResult.exceptionOrNull()
    if (error != null) {
        val message = (error as? ApiException)?.message ?: "خطا در دریافت لاگ"
        errorState.value = message
    }

    // Set after both outcomes, success or failure.
    loadedState.value = true
}
