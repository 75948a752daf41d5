/*
 * Submits an admin decision on a withdrawal and updates the screen states from the outcome.
 * isEnabled picks one of two repository calls for the same admin id. On success the withdrawal,
 * detail and input states are reset and the reload value is advanced. On failure the error state
 * gets the ApiException message or a fixed fallback text.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.ApiException
import app.api.fetchAdminWithdrawal
import app.api.getAdminWithdrawal
import app.api.VelmetixApi
import app.core.IntState
import app.util.CounterUtils
import app.util.StringUtils
import ir.velmetix.app.data.AdminWithdrawal
import kotlinx.coroutines.CoroutineScope

/** WithdrawalSubmitAction's name for it. */
typealias WithdrawalReviewCoroutine = SaveWithdrawalAction

class SaveWithdrawalAction(
    private val isEnabled: Boolean,
    private val repository: VelmetixApi,
    private val adminId: String,
    private val value: String,
    private val withdrawalState: MutableState<Any?>,
    private val detailState: MutableState<Any?>,
    private val inputState: MutableState<Any?>,
    private val reloadState: IntState,
    private val errorState: MutableState<Any?>,
    private val doneState: MutableState<Any?>,
)  : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching {
            if (isEnabled) {
                // Only this branch turns a value that StringUtils.isBlank reports as blank into
                // null; the other branch sends the StringUtils.trim result as it is.
                val reason = StringUtils.trim(value).toString().let { if (StringUtils.isBlank(it)) null else it }
                repository.fetchAdminWithdrawal(adminId, reason)
            } else {
                repository.getAdminWithdrawal(adminId, StringUtils.trim(value).toString())
            }
        }
        if (result.isSuccess) {
            withdrawalState.value = null
            detailState.value = null
            inputState.value = ""
            // The next value is computed from the current state before the call, so a reload value
            // of 4 is passed as 5.
            CounterUtils.setEditorCursor(reloadState.value + 1, reloadState)
        }
        result.exceptionOrNull()?.let { errorState.value = (it as? ApiException)?.message ?: "\u062e\u0637\u0627 \u062f\u0631 \u067e\u0631\u062f\u0627\u0632\u0634 \u062f\u0631\u062e\u0648\u0627\u0633\u062a" }
        doneState.value = null
    }
}
