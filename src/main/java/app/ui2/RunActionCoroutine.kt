/*
 * Sends a ConsentCall built from the query. On success it nulls both states, then calls onDone if
 * given. On failure it stores the ApiException message or a short fallback.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.api.ApiException
import app.api.ConsentCall
import kotlinx.coroutines.CoroutineScope

public suspend fun CoroutineScope.runActionCoroutine(
    repository: ApiClient,
    query: String,
    onDone: (() -> Unit)?,
    loadingState: MutableState<Boolean?>,
    itemsState: MutableState<Boolean?>,
    errorState: MutableState<String?>
) {
    runCatching {
        repository.performRequest(ConsentCall(repository, query, null))
    }.onSuccess {
        loadingState.value = null
        itemsState.value = null
        onDone?.invoke()
    }.onFailure { ex ->
        errorState.value = (ex as? ApiException)?.message ?: "\u062e\u0637\u0627"
    }
}
