/*
 * Loads a sales report for the from/to range held in states, but only when isAdmin is true.
 * Success stores the report and clears any earlier error; failure keeps the previous report and
 * sets an error text, using the ApiException message when there is one.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.ApiException
import api.ApiRepository
import app.api.getSalesReport
import ir.velmetix.app.data.SalesReport
import kotlinx.coroutines.CoroutineScope

class SalesReportLoader(
    val isAdmin: Boolean,
    val repository: ApiRepository,
    val fromState: MutableState<String>,
    val toState: MutableState<String>,
    val reportState: MutableState<SalesReport?>,
    val errorState: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (!isAdmin) {
            return
        }
        val result = runCatching {
            // The range is read when the loader runs, so the latest field values are used.
            val from = fromState.value
            val to = toState.value
            repository.getSalesReport(from, to)
        }
        result.onSuccess { salesReport ->
            reportState.value = salesReport
            errorState.value = null
        }
        result.onFailure { error ->
            val message = (error as? ApiException)?.message ?: "خطا در دریافت گزارش"
            errorState.value = message
        }
    }
}
