package app.ui2

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.api.ApiException
import app.api.fetchAdminLists
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the search with the current query text; success replaces the list and clears the error,
 * failure keeps the old list and sets an error message.
 */
public suspend fun CoroutineScope.searchListLoader(
    repository: ApiClient,
    queryText: MutableState<String>,
    itemsState: MutableState<List<SearchItemPayload>?>,
    errorState: MutableState<String?>,
    loadedState: MutableState<Boolean?>
) {
    // Any exception, not only ApiException, lands in onFailure; non-API errors get the fixed
    // fallback text.
    runCatching {
        val value = queryText.value
        // A blank query is sent as no query at all
        val query = if (value.isBlank()) null
            else value
        repository.fetchAdminLists(query)
    }.onSuccess { fetchedItems ->
        itemsState.value = fetchedItems
        errorState.value = null
    }.onFailure { ex ->
        errorState.value = (ex as? ApiException)?.message
            ?: "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0644\u06cc\u0633\u062a\u200c\u0647\u0627"
    }
    // Set after both outcomes, so success and failure end with the same loaded value.
    loadedState.value = true
}
