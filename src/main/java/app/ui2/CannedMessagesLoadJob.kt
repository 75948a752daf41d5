/*
 * Fetches the settlement list, filtered by the current query, into Compose state. It sets
 * loadedState to true once the call has finished, whether it succeeded or failed.
 */
package app.ui2

import app.api.ApiException
import app.api.errorMessage
import app.api.VelmetixApi
import androidx.compose.runtime.MutableState
import ir.velmetix.app.data.AdminSettlement
import app.api.fetchSettlements

class CannedMessagesLoadJob(
    private val repository: VelmetixApi,
    private val queryState: MutableState<String>,
    private val resultsState: MutableState<List<AdminSettlement>?>,
    private val errorState: MutableState<String?>,
    private val loadedState: MutableState<Boolean?>
) {
    suspend operator fun invoke() {
        val result: Result<List<AdminSettlement>> = runCatching {
            // A blank query such as "  " becomes null, so the fetch is made with no filter rather
            // than with whitespace.
            val query = queryState.value.takeIf { it.isBlank().not() }
            repository.fetchSettlements(query)
        }

        if (result.isSuccess) {
            resultsState.value = result.getOrThrow()
            // A success clears any error left from an earlier attempt. On failure the previous
            // results stay in place.
            errorState.value = null
        }
        result.exceptionOrNull()?.let { error ->
            errorState.value = (error as? ApiException)?.errorMessage ?: "خطا در دریافت تسویه\u200cها"
        }
        loadedState.value = true
    }
}
