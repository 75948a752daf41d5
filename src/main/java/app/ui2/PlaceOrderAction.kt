/*
 * Places an order for one cart through the ShopApi, then either reloads the checkout state or
 * reports the failure. The quantity parse and the API call share one try, so a failure in either
 * one takes the error path. On success SaleScreens.loadCheckout receives the cart and the form
 * state holders. On failure the shared error handler runs first. The loading flag is cleared after
 * both paths.
 */
package app.ui2

import app.api.ApiException
import app.api.ShopApi
import auth.AuthViewModel
import ir.velmetix.app.data.PlaceOrderBody
import kotlinx.coroutines.CoroutineScope

class PlaceOrderAction(
    val repository: ShopApi,
    val cartId: String,
    val quantityState: N.c0_2,
    val onPlaced: AuthViewModel,
    val errorState: N.c0_2,
    val nameState: N.c0_2,
    val phoneState: N.c0_2,
    val addressState: N.c0_2,
    val postalCodeState: N.c0_2,
    val noteState: N.c0_2,
    val resultsState: N.c0_2,
    val pendingState: N.c0_2,
    val scope: CoroutineScope,
    val isSubmitting: N.c0_2,
    val messageState: N.c0_2,
    val messageOut: N.c0_2,
    val loadingFlag: N.c0_2,
    val onSuccess: () -> Unit,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val result: Any = try {
            // Quantity text that is not a plain integer falls back to 1: "3" gives 3, while "" or
            // " 3" gives 1.
            val quantity = (quantityState.value as String).toIntOrNull() ?: 1
            val body = PlaceOrderBody(quantity, null, null)
            repository.placeOrder(cartId, body)
        } catch (e: Throwable) {
            e
        }
        if (result !is Throwable) {
            val list = result as List<*>
            val resultsState = this.resultsState
            val pendingState = this.pendingState
            SaleScreens.loadCheckout(repository, cartId, onPlaced, errorState, nameState, phoneState, addressState, postalCodeState, noteState, resultsState, pendingState)
        }
        val e: Throwable? = if (result is Throwable) result else null
        if (e != null) {
            val messageOut = this.messageOut
            val onSuccess = this.onSuccess
            val isSubmitting = this.isSubmitting
            // The message is only shown when the shared error handler leaves the error to this caller
            if (!SaleScreens.handleApiError(scope, errorState, repository, isSubmitting, messageState, messageOut, e, WalletActionLambda(onPlaced, onSuccess, scope, messageOut, loadingFlag, repository, cartId, quantityState, errorState, nameState, phoneState, addressState, postalCodeState, noteState, resultsState, pendingState, isSubmitting, messageState, 1))) {
                val apiError = e as? ApiException
                // An ApiException that carries a server message shows that message; any other
                // throwable, or a null server message, shows the fixed fallback text instead.
                var message = apiError?.serverMessage
                if (message == null) {
                    message = "خطا در ثبت سفارش"
                }
                messageOut.value = message
            }
        }
        SaleScreens.setBoolean(loadingFlag, false)
    }
}
