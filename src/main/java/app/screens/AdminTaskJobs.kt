package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.ui.support.SupportUiUtils
import app.ui2.CannedMessageUi
import app.ui2.QuestionSubmitAction
import ir.velmetix.app.data.QuestionItem
import ir.velmetix.app.data.SupportThread
import kotlinx.coroutines.CoroutineScope

// AdminActionTask's jobs, in the shape it builds them, handing on to the existing pieces.

/** Kind 1: the options of a choice message (CannedMessageUi.splitChoices). */
object ChoiceParser {
    fun parse(text: String) = CannedMessageUi.splitChoices(text)
}

/** Kind 3: the seller's [answer] to [question] (QuestionSubmitAction), its error and status states after it. */
@Suppress("UNCHECKED_CAST")
fun AnswerQuestionTask(
    api: ApiClient, question: QuestionItem, answer: MutableState<*>, error: MutableState<*>, status: MutableState<*>,
): suspend CoroutineScope.() -> Unit = {
    QuestionSubmitAction(api, question, answer as MutableState<Any?>, error as MutableState<Any?>, status as MutableState<Any?>).run()
}

/**
 * Kind 4: closes thread [threadId] when [thread] is open and reopens it otherwise, then loads it again into
 * [threadState]; [busy] is cleared after.
 */
@Suppress("UNCHECKED_CAST")
fun ReplyToThreadTask(
    api: ApiClient, threadId: String, thread: SupportThread, threadState: MutableState<*>, busy: MutableState<*>,
): suspend CoroutineScope.() -> Unit = {
    runCatching { api.updateSupportStatus(threadId, if (thread.status == "open") "closed" else "open") }
    SupportUiUtils.loadThreadSuspend(api, threadId, threadState as MutableState<Any?>)
    (busy as MutableState<Any?>).value = false
}
