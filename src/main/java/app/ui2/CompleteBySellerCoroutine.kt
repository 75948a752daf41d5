/*
 * Runs the seller-side completion call for one order and maps its outcome onto Compose state
 * holders. On success it stores the response's claimed value, shows a short toast and passes the
 * repository, order id, auth and eight state holders to loadListDetail to reload the order. On
 * failure it writes an error text to sellerState. completedState is reset to false at the end in
 * every case, so a caller can set it true before launching run.
 */
package app.ui2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import api.ApiService
import auth.AuthViewModel
import app.api.ApiException

// Completes the order as the seller, then reloads the order details
class CompleteBySellerCoroutine(
    private val repository: ApiService,
    private val orderId: String,
    private val confirmCode: String,
    private val context: Context,
    private val messageState: MutableState<List<Any>>,
    private val auth: AuthViewModel,
    private val sellerKeyState: MutableState<String?>,
    private val pendingState: MutableState<Boolean>,
    private val errorState: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
    private val itemsState: MutableState<Any?>,
    private val statusState: MutableState<Any?>,
    private val busyState: MutableState<Any?>,
    private val doneState: MutableState<Any?>,
    private val sellerState: MutableState<String?>,
    private val completedState: MutableState<Boolean>,
) {
    suspend fun run() {
        // runCatching wraps any Throwable from completeBySeller in a failed Result, so run itself
        // does not throw and the final reset is always reached.
        val value = kotlin.runCatching {
            repository.completeBySeller(orderId, confirmCode)
        }
        val completeResult = value.getOrNull()
        // getOrNull is null both on failure and on a null success value, and a null success also
        // has no exception, so in that case neither branch runs and only completedState changes.
        if (completeResult != null) {
            messageState.value = completeResult.claimed
            Toast.makeText(context, "جین با نام خودت تکمیل شد", Toast.LENGTH_SHORT).show()
            loadListDetail(repository, orderId, auth, sellerKeyState, pendingState, errorState, resultState, itemsState, statusState, busyState, doneState)
        }
        val throwable = value.exceptionOrNull()
        if (throwable != null) {
            // A failure that is not an ApiException, or an ApiException whose apiMessage is null,
            // falls back to the fixed message.
            sellerState.value = (throwable as? ApiException)?.apiMessage ?: "خطا در تکمیل جین"
        }
        // This runs after both branches.
        completedState.value = false
    }
}
