/*
 * Deletes one category through performRequest. On success it sets the loading state to null and
 * passes the reload state to ApiRequests.bump. On failure it shows the ApiException message or a
 * fixed fallback text.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.ApiException
import app.api.ApiRequests
import app.api.DeleteCategory
import app.api.VelmetixApi
import androidx.compose.runtime.MutableIntState as IntState
import ir.velmetix.app.data.Category

class DeleteCategoryAction(
    private val repository: VelmetixApi,
    private val category: Category,
    private val loadingState: MutableState<Boolean?>,
    private val reloadState: IntState,
    private val errorState: MutableState<String?>,
    private val resultState: MutableState<Unit?>,
)  {
    suspend fun run() {
        val result = runCatching { repository.performRequest(DeleteCategory(repository, category.id)) }
        if (result.isSuccess) {
            loadingState.value = null
            ApiRequests.bump(1, reloadState)
        }
        result.exceptionOrNull()?.let { errorState.value = (it as? ApiException)?.message ?: "\u062d\u0630\u0641 \u0646\u0634\u062f" }
        // This runs on both outcomes, after any error has already been written.
        resultState.value = null
    }
}
