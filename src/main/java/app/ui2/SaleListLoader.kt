/*
 * Fetches a product's sale list and, on success, has SaleListDetail.loadListDetail fill the title,
 * list, progress, notes, slots, message, code and delivery states. A failure writes an error text
 * instead, and the loading flag is turned off afterwards in both cases.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.ApiException
import api.ApiRepository
import auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope

class SaleListLoader(
    val repository: ApiRepository,
    val productId: String,
    val seller: AuthViewModel,
    val title: MutableState<Any?>,
    val listState: MutableState<Any?>,
    val progressState: MutableState<Any?>,
    val notesState: MutableState<Any?>,
    val slotsState: MutableState<Any?>,
    val messageState: MutableState<Any?>,
    val codeState: MutableState<Any?>,
    val deliveryState: MutableState<Any?>,
    val errorState: MutableState<String?>,
    val loadingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val result = runCatching { repository.getSaleList(productId) }
        // The fetched value itself is not used; a non-null result only gates the detail load, so a
        // null response skips it just as a failure does.
        result.getOrNull()?.let {
            SaleListDetail.loadListDetail(
                repository, productId, seller, title, listState, progressState,
                notesState, slotsState, messageState, codeState, deliveryState
            )
        }
        result.exceptionOrNull()?.let { error ->
            val apiException = error as? ApiException
            val message = apiException?.message ?: "خطا"
            errorState.value = message
        }
        SaleListDetail.setLoading(loadingState, false)
    }
}
