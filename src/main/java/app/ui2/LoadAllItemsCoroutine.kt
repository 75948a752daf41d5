/*
 * Fetches payment rows from the repository and, only on success, replaces the list in itemsState
 * with the result.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import kotlinx.coroutines.CoroutineScope

public suspend fun CoroutineScope.loadAllItemsCoroutine(
    repository: ApiClient,
    itemsState: MutableState<List<*>>
) {
    // Failures leave the current list untouched
    runCatching {
        repository.getPaymentRows()
    }.onSuccess { result ->
        itemsState.value = result
    }
}
