/*
 * Callable that launches SaleListActionCoroutine in scope for the loaded list detail's code. When
 * there is no code, invoking it does nothing.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import ir.velmetix.app.data.ListDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchAction1(
        private val scope: CoroutineScope,
        private val detailState: MutableState<ListDetail?>,
        private val callback: MutableState<(() -> Unit)?>,
        private val repository: ApiClient,
        private val loadingState: MutableState<Int?>,
        private val errorState: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        // Only launches when the loaded list detail carries a code
        val code = detailState.value?.list?.code
        if (code != null) {
            // The callback's value is read at invocation and passed to the coroutine along with
            // the callback state itself.
            val currentCallback = callback.value
            scope.launch(block = SaleListActionCoroutine(loadingState, callback, errorState, repository, null, code, currentCallback))
        }
    }
}
