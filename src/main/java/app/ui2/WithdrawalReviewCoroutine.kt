package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.ApiException
import app.api.ApiRepository
import app.api.payAdminWithdrawal
import app.api.rejectAdminWithdrawal
import kotlinx.coroutines.CoroutineScope

/**
 * Pays ([pay]) or rejects the withdrawal [id] with [note] (the tracking code or the reason), as
 * WithdrawalSubmitAction launches it; on success the note is cleared and the list reloads.
 */
class WithdrawalReviewCoroutine(
    private val pay: Boolean,
    private val api: ApiRepository,
    private val id: String,
    private val note: String,
    private val resultState: MutableState<Any?>,
    private val detailsState: MutableState<Any?>,
    private val noteState: MutableState<Any?>,
    private val refreshCounter: MutableIntState,
    private val messageState: MutableState<Any?>,
    private val processingIdState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (pay) api.payAdminWithdrawal(id, note.trim()) else api.rejectAdminWithdrawal(id, note.trim())
        }.onSuccess {
            noteState.value = ""
            detailsState.value = null
            resultState.value = if (pay) "واریز ثبت شد" else "درخواست رد شد"
            refreshCounter.intValue++
        }.onFailure {
            messageState.value = (it as? ApiException)?.message ?: "خطا در پردازش درخواست"
        }
        processingIdState.value = null
    }
}
