/*
 * Click handler written as a function object. Each call marks the form as loading, clears the
 * previous error and launches a ProductSubmitJob in the given scope with the repository, items,
 * form states and index state.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProductSubmitAction(
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val repository: ApiService,
    private val items: List<Any?>,
    private val nameState: MutableState<Any?>,
    private val priceState: MutableState<Any?>,
    private val categoryState: MutableState<Any?>,
    private val imageState: MutableState<Any?>,
    private val stockState: MutableState<Any?>,
    private val indexState: MutableIntState,
) : () -> Unit {

    override fun invoke() {
        // Both states are set synchronously before the launch, so the UI shows loading and no
        // stale error before the job starts.
        loadingState.value = true
        errorState.value = null
        scope.launch(
            block = ProductSubmitJob(
                repository,
                items,
                nameState,
                priceState,
                categoryState,
                imageState,
                stockState,
                indexState,
                errorState,
                loadingState,
                null,
            ),
        )
    }
}
