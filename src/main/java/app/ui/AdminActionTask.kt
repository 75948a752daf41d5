/*
 * Runs one of five admin screen actions, picked by a kind number that only the chosen constructor
 * sets. Every public constructor packs its arguments into the same seven private slots, so extra,
 * detail, owner and target mean different things per kind, and invoke casts them back by kind.
 * Kinds 0, 3 and 4 launch a coroutine task on the stored scope, kind 1 builds the arguments for a
 * save callback, and kind 2 clears form state at once.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.screens.AnswerQuestionTask
import app.screens.ChoiceParser
import app.screens.ReplyToThreadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ir.velmetix.app.data.AdminCannedMessage
import ir.velmetix.app.data.QuestionItem
import ir.velmetix.app.data.SupportThread

/**
 * Private so that kind and slot layout come only from the matching public constructor; a mismatch
 * would surface as a ClassCastException inside invoke.
 */
internal class AdminActionTask private constructor(
    private val kind: Int,
    private val primaryState: MutableState<*>,
    private val secondaryState: MutableState<*>,
    private val extra: Any?,
    private val detail: Any?,
    private val owner: Any?,
    private val target: Any?,
) : () -> Unit {
    /**
     * Kind 2: the first four states hold strings to clear, owner is reset to null and target is a
     * Boolean flag that gets flipped.
     */
    constructor(
        primaryState: MutableState<*>,
        secondaryState: MutableState<*>,
        extra: MutableState<*>,
        detail: MutableState<*>,
        owner: MutableState<*>,
        target: MutableState<*>,
    ) : this(2, primaryState, secondaryState, extra, detail, owner, target)

    /**
     * Kind 4 reorders its arguments: busy state goes to primary, reply state to secondary, api to
     * extra, text to detail, scope to owner and thread to target.
     */
    constructor(
        scope: CoroutineScope,
        busyState: MutableState<*>,
        api: ApiClient,
        text: String,
        thread: SupportThread,
        replyState: MutableState<*>,
    ) : this(4, busyState, replyState, api, text, scope, thread)

    /**
     * Kind 0: the scope sits in owner and the four-argument submit callback in target.
     */
    constructor(
        scope: CoroutineScope,
        primaryState: MutableState<*>,
        onSubmit: Function4<*, *, *, *, *>,
        secondaryState: MutableState<*>,
        extra: MutableState<*>,
        detail: MutableState<*>,
    ) : this(0, primaryState, secondaryState, extra, detail, scope, onSubmit)

    /**
     * Kind 3: the api is kept in detail and the question in target, which the dispatch branch
     * reads back in that order.
     */
    constructor(
        scope: CoroutineScope,
        api: ApiClient,
        question: QuestionItem,
        primaryState: MutableState<*>,
        secondaryState: MutableState<*>,
        extra: MutableState<*>,
    ) : this(3, primaryState, secondaryState, extra, api, scope, question)

    /**
     * Kind 1: the message sits in owner, as the fallback source of the sort order, and the save
     * callback sits in target.
     */
    constructor(
        onSave: (String, String?, List<String>?, Int) -> Unit,
        message: AdminCannedMessage,
        primaryState: MutableState<*>,
        secondaryState: MutableState<*>,
        extra: MutableState<*>,
        detail: MutableState<*>,
    ) : this(1, primaryState, secondaryState, extra, detail, message, onSave)

    override fun invoke() {
        // Any kind other than 0 to 3 takes the else branch, which sets the busy flag to true
        // before launching the reply, so the flag is already set while the request runs.
        when (kind) {
            // Kind 0 only starts SubmitFormTask; the work itself runs in the launched coroutine,
            // not here.
            0 -> (owner as CoroutineScope).launch(
                block = SubmitFormTask(primaryState, target as Function4<*, *, *, *, *>, secondaryState, extra as MutableState<*>, detail as MutableState<*>),
            )
            1 -> {
                val parser = ChoiceParser
                // The title is trimmed before saving, so "  Hi " is passed on as "Hi".
                val text = (primaryState.value as String).trim()
                val type = secondaryState.value as String?
                // Only "choice" messages carry a list of options.
                val choices = if (secondaryState.value as String? == "choice") parser.parse((extra as MutableState<*>).value as String) else null
                // The order field is parsed as an Int; "7" gives 7, while "" or "7a" give null and
                // fall back to the message's existing sortOrder.
                val order = ((detail as MutableState<*>).value as String).toIntOrNull() ?: (owner as AdminCannedMessage).sortOrder
                (target as (String, String?, List<String>?, Int) -> Unit).invoke(text, type, choices, order)
            }
            2 -> {
                (primaryState as MutableState<String>).value = ""
                (secondaryState as MutableState<String>).value = ""
                (extra as MutableState<String>).value = ""
                (detail as MutableState<String>).value = ""
                (owner as MutableState<Any?>).value = null
                // The flag is inverted rather than set, so each call changes its value.
                val toggle = target as MutableState<Boolean>
                toggle.value = !toggle.value
            }
            // Kind 3 hands the api, the question and three states to AnswerQuestionTask inside a
            // new coroutine.
            3 -> (owner as CoroutineScope).launch(
                block = AnswerQuestionTask(detail as ApiClient, target as QuestionItem, primaryState, secondaryState, extra as MutableState<*>),
            )
            else -> {
                (primaryState as MutableState<Boolean>).value = true
                (owner as CoroutineScope).launch(
                    block = ReplyToThreadTask(extra as ApiClient, detail as String, target as SupportThread, secondaryState, primaryState),
                )
            }
        }
    }
}
