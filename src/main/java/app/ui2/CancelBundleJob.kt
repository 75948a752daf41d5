/*
 * Cancels a bundle through the backend as a suspend job run in a coroutine scope, then reports the
 * outcome to the UI. On success it shows a short toast and reloads the list detail; on failure it
 * sets an error message. In both cases loadingState ends as false.
 */
package app.ui2

import android.content.Context
import android.widget.Toast
import app.api.ApiException
import app.api.BackendApi
import auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import strings.AppStrings

class CancelBundleJob(
    val repository: BackendApi,
    val bundleId: String,
    val bundleCode: String,
    val context: Context,
    val formState: AuthViewModel,
    val selectedItem: N.c0_2,
    val dateFrom: N.c0_2,
    val dateTo: N.c0_2,
    val statusFilter: N.c0_2,
    val amountFilter: N.c0_2,
    val sortOrder: N.c0_2,
    val pageState: N.c0_2,
    val searchText: N.c0_2,
    val errorMessage: N.c0_2,
    val loadingState: N.c0_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching { repository.cancelBundle(bundleId, bundleCode) }
        result.onSuccess {
            Toast.makeText(context, "جین لغو شد؛ ${AppStrings.formatNumber(it.cancelledCount)} نفر مطلع شدند", Toast.LENGTH_SHORT).show()
            loadListDetail(repository, bundleId, formState, selectedItem, dateFrom, dateTo, statusFilter, amountFilter, sortOrder, pageState, searchText)
        }
        result.exceptionOrNull()?.let {
            // A failure that is not an ApiException, or an ApiException with a null message, gets
            // the fixed fallback text.
            errorMessage.value = (it as? ApiException)?.message ?: "خطا در لغو"
        }
        loadingState.value = false
    }
}
