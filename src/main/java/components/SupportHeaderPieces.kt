package components

import androidx.compose.runtime.MutableState
import api.ApiClient
import app.ui.support.SupportUiUtils
import ir.velmetix.app.data.SupportThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The support thread header's button (SellerScreenContent kind 7): its label and its action.

/** The header button's label (kind 7): AdminListItemContent's thread label, closing an open thread, reopening any other. */
typealias LabelContent = app.ui.ItemContent

/**
 * Closes thread [threadId] when [thread] is open and reopens it otherwise, then loads it again into
 * [threadState]; [busy] holds true while the status is saved.
 */
class SupportSendAction(
    private val scope: CoroutineScope,
    private val busy: MutableState<Any?>,
    private val api: ApiClient,
    private val threadId: String,
    private val thread: SupportThread,
    private val threadState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        busy.value = true
        scope.launch {
            runCatching { api.updateSupportStatus(threadId, if (thread.status == "open") "closed" else "open") }
            SupportUiUtils.loadThreadSuspend(api, threadId, threadState)
            busy.value = false
        }
    }
}
