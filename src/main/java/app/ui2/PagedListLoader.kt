package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.api.ApiException
import app.api.ApiRepository
import app.api.fetchAdminMessages
import kotlinx.coroutines.CoroutineScope

class PagedListLoader(
    private val repository: ApiRepository,
    private val enabledState: State<Boolean>,
    private val pageCounter: MutableIntState,
    private val itemsState: MutableState<List<*>>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Fetches one page of 50 admin messages, filtered by the current enabled flag and page number.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val result =
            runCatching {
                val enabled = enabledState.value
                val page = pageCounter.intValue
                repository.fetchAdminMessages(enabled, 50, page)
            }
        // On success the list is replaced and any earlier error is cleared. On failure the old
        // list stays on screen.
        if (result.isSuccess) {
            itemsState.value = result.getOrThrow()
            errorState.value = null
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            val e = error as? ApiException
            // Only an ApiException's message is shown; any other failure gets the fixed fallback
            // text.
            errorState.value = e?.message ?: "خطا در دریافت پیام\u200cها"
        }
        loadingState.value = true
    }
}
