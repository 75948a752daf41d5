/*
 * Sets a loading flag, fetches sale orders from ApiClient into the caller's list state, then
 * clears the flag; a failed fetch leaves the old list.
 */
package app.ui2

import app.api.ApiClient
import androidx.compose.runtime.MutableState
import ir.velmetix.app.data.SaleOrder
import kotlinx.coroutines.CoroutineScope

class LoadCategoriesWithLoading(
    private val loadingState: MutableState<Boolean>,
    private val categoriesState: MutableState<List<SaleOrder>>,
    private val repository: ApiClient
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        loadingState.value = true
        runCatching { repository.fetchSaleOrders() }
            .onSuccess { categoriesState.value = it }
        // Reached after both success and failure, because runCatching keeps the exception inside,
        // so loading never stays true after a fetch that fails.
        loadingState.value = false
    }
}
