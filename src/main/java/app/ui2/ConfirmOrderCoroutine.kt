/*
 * Sends the order confirmation with its code and, if the call returns a non-null result, hands the
 * repository, order id, auth and seven state holders to loadListDetail to reload the order. A
 * thrown failure writes a message to errorState instead. doneState is set back to false once
 * either path, or neither, has run.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import api.ApiService
import app.api.ApiException
import auth.AuthViewModel

// Confirms the order, then reloads the order details
class ConfirmOrderCoroutine(
    private val repository: ApiService,
    private val orderId: String,
    private val confirmCode: String,
    private val auth: AuthViewModel,
    private val messageState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val successState: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
    private val itemsState: MutableState<Any?>,
    private val statusState: MutableState<Any?>,
    private val busyState: MutableState<Any?>,
    private val finishedState: MutableState<Any?>,
    private val errorState: MutableState<String?>,
    private val doneState: MutableState<Boolean>,
) {
    suspend fun run() {
        val value = kotlin.runCatching {
            repository.confirmOrder(orderId, confirmCode)
        }
        val confirmResult = value.getOrNull()
        // The confirm response is only checked for null and is otherwise unused.
        if (confirmResult != null) {
            // messageState and loadingState fill the positions that CompleteBySellerCoroutine
            // fills with its seller-key and pending states.
            loadListDetail(repository, orderId, auth, messageState, loadingState, successState, resultState, itemsState, statusState, busyState, finishedState)
        }
        val throwable = value.exceptionOrNull()
        if (throwable != null) {
            // The fixed text is used when the failure carries no API message.
            errorState.value = (throwable as? ApiException)?.apiMessage ?: "خطا در تایید"
        }
        doneState.value = false
    }
}
