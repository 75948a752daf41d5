/*
 * Loads a product by id and, once that request succeeds, fills the given text states through
 * loadProductDetails. A failed request puts a message into errorMsg instead, and the loading flag
 * is cleared at the end in both cases.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.ApiException
import app.api.ApiRepository
import app.api.ProductRequest
import auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope

class LoadProductSuspend(
    private val api: ApiRepository,
    private val productId: String,
    private val category: String,
    private val viewModel: AuthViewModel,
    private val titleState: MutableState<String>,
    private val categoryState: MutableState<String>,
    private val priceState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val categoryNameState: MutableState<String>,
    private val imagesState: MutableState<String>,
    private val specsState: MutableState<String>,
    private val statusState: MutableState<String>,
    private val errorMsg: MutableState<String?>,
    private val loading: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching turns any exception from the request into a failed result, so the code below
        // still runs instead of the coroutine ending early.
        val result = runCatching {
            api.request(ProductRequest(api, productId, null))
            Unit
        }
        // Details are only loaded after the request went through
        if (result.isSuccess) {
            loadProductDetails(
                api, category, viewModel, titleState, categoryState, priceState, descriptionState,
                categoryNameState, imagesState, specsState, statusState,
            )
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            val apiError = error as? ApiException
            // Only an ApiException carries a userMessage; any other error, or a null userMessage,
            // shows the fixed fallback text.
            errorMsg.value = apiError?.userMessage ?: "\u062e\u0637\u0627"
        }
        setFlag(loading, false)
    }
}
