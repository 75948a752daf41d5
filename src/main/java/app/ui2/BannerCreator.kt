/*
 * Creates a banner from the form's text states, then clears the form and bumps a counter on
 * success, or shows an error message on failure. The loading flag is cleared afterwards on either
 * path.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.ApiException
import api.ApiRepository
import app.api.createBanner
import ir.velmetix.app.data.BannerCreateBody
import kotlinx.coroutines.CoroutineScope

class BannerCreator(
    val titleState: MutableState<String>,
    val linkState: MutableState<String>,
    val descriptionState: MutableState<String>,
    val priorityState: MutableState<String>,
    val errorState: MutableState<String?>,
    val loadingState: MutableState<Boolean>,
    val onCreated: MutableIntState,
    val repository: ApiRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        runCatching {
            val title = titleState.value.trim()
            val link = linkState.value.trim()
            val description = descriptionState.value.trim()
                .let { if (it.isBlank()) null else it }
            // A non-numeric or empty priority falls back to 0, so "abc" becomes 0 and "5" becomes
            // 5.
            val priority = priorityState.value.toIntOrNull() ?: 0
            val body = BannerCreateBody(title, link, description, priority)
            repository.createBanner(body)
        }
            .onSuccess {
                titleState.value = ""
                linkState.value = ""
                descriptionState.value = ""
                priorityState.value = ""
                onCreated.intValue += 1
            }
            .onFailure { error ->
                val castedError = error as? ApiException
                // Only an ApiException's message is shown; any other error, or a null message,
                // gets the fixed fallback text.
                errorState.value = castedError?.message ?: "خطا در افزودن بنر"
            }
        loadingState.value = false
    }
}
