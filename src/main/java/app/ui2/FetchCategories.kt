/*
 * Loads categories from ApiClient into a caller-owned state, and leaves the previous list
 * unchanged if the call throws.
 */
package app.ui2

import app.api.ApiClient
import androidx.compose.runtime.MutableState
import ir.velmetix.app.data.Category
import kotlinx.coroutines.CoroutineScope

class FetchCategories(
    private val repository: ApiClient,
    private val categoriesState: MutableState<List<Category>>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The state is written only on success.
        runCatching { repository.getCategories() }
            .onSuccess { categoriesState.value = it }
    }
}
