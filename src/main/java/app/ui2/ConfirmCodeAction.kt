package app.ui2

import androidx.compose.runtime.MutableState
import app.api.ApiException
import app.api.ApiRepository
import auth.AuthViewModel
import ir.velmetix.app.data.ConfirmResult
import kotlinx.coroutines.CoroutineScope

class ConfirmCodeAction(
    private val repository: ApiRepository,
    private val code: String,
    private val request: AuthViewModel,
    private val loadingState: MutableState<Boolean>,
    private val resultState: MutableState<String?>,
    private val itemsState: MutableState<Boolean>,
    private val detailState: MutableState<Boolean>,
    private val headerState: MutableState<Boolean>,
    private val footerState: MutableState<Boolean>,
    private val filterState: MutableState<Boolean>,
    private val selectionState: MutableState<Boolean>,
    private val messageState: MutableState<String>,
    private val busyState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Failures from confirmList are caught here, so this coroutine does not throw on a rejected
     * code.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val confirmResult: Result<ConfirmResult> =
            runCatching {
                repository.confirmList(code)
            }

        // The list detail is loaded only after the code is confirmed.
        if (confirmResult.isSuccess) {
            SaleScreens.loadListDetail(
                repository,
                code,
                request,
                loadingState,
                resultState,
                itemsState,
                detailState,
                headerState,
                footerState,
                filterState,
                selectionState,
            )
        }

        val e = confirmResult.exceptionOrNull()
        if (e != null) {
            val apiError = e as? ApiException
            // A non-API failure shows the fixed fallback text instead of its own message.
            messageState.value = apiError?.message ?: "هنوز به حداقل نرسیده"
        }

        // busyState is cleared on both success and failure.
        SaleScreens.setBoolean(busyState, false)
    }
}
