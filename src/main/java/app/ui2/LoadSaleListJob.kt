/*
 * Requests the admin sales for saleList.id and updates the given states from the result.
 */
package app.ui2

import app.api.ApiException
import app.api.BackendApi
import app.api.fetchAdminSales
import ir.velmetix.app.data.AdminSaleList
import kotlinx.coroutines.CoroutineScope

class LoadSaleListJob(
    val repository: BackendApi,
    val saleList: AdminSaleList,
    val loadingState: N.c0_2,
    val resultHandler: N.g0_2,
    val errorState: N.c0_2,
    val completionState: N.c0_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching { repository.fetchAdminSales(saleList.id) }
        result.onSuccess {
            loadingState.value = null
            // Incrementing the counter, say from 2 to 3, gives it a new value on every success,
            // even when the loaded data is unchanged.
            resultHandler.intValue += 1
        }
        result.exceptionOrNull()?.let { ex -> errorState.value = (ex as? ApiException)?.message ?: "خطا در بستن لیست" }
        // This runs after either outcome, so completionState is cleared whether the request
        // succeeded or failed.
        completionState.value = null
    }
}
