/*
 * Callable that trims the current query and, when any text remains, sets the search flag to true,
 * clears loading, and launches FetchQueryCoroutine in scope with the trimmed text.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchAction2(
        private val scope: CoroutineScope,
        private val queryState: MutableState<String>,
        private val onSearchFinished: MutableState<Boolean>,
        private val loadingState: MutableState<String?>,
        private val repository: ApiClient,
        private val errorState: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        val queryStateSnapshot = queryState.value.trim()
        // A blank or whitespace-only query, such as "  ", becomes null, so nothing changes and
        // nothing launches.
        val queryValue = if (queryStateSnapshot.isBlank()) {
            null
        } else {
            queryStateSnapshot
        }
        if (queryValue != null) {
            onSearchFinished.value = true
            loadingState.value = null
            scope.launch(block = FetchQueryCoroutine(repository, queryValue, null, queryState, errorState, loadingState, onSearchFinished, null))
        }
    }
}
