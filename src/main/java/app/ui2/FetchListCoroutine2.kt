/*
 * Loads the category list through the API and publishes the outcome to three Compose states:
 * success stores the list and clears the error, failure sets an error text, and either way
 * loadedState ends true.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.ApiException
import app.api.ApiRepository
import app.api.errorMessage
import app.api.fetchCategories
import kotlinx.coroutines.CoroutineScope

class FetchListCoroutine2(
    val categoriesState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val loadedState: MutableState<Any?>,
    val api: ApiRepository,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val result = runCatching { api.fetchCategories() }
        result.onSuccess { list ->
            categoriesState.value = list
            errorState.value = null
        }
        val error = result.exceptionOrNull()
        // On failure categoriesState keeps its earlier value; a non-ApiException, or one whose
        // errorMessage is null, gets the fixed fallback text.
        if (error != null) {
            errorState.value = (error as? ApiException)?.errorMessage
                ?: "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc\u200c\u0647\u0627"
        }
        loadedState.value = true
    }
}
