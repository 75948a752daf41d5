/*
 * Fetches product cards for the current query, which may be null, and stores the list in
 * categoriesState. A failed fetch leaves the previous list in place.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.VelmetixApi
import app.core.ReadOnlyState

class LoadCategoriesAction(
    private val queryState: ReadOnlyState<String?>,
    private val categoriesState: MutableState<List<Any?>>,
    private val repository: VelmetixApi,
)  {
    suspend fun run() {
        runCatching { repository.getProductCards(queryState.value as String?) }
            .onSuccess { categoriesState.value = it }
    }
}
