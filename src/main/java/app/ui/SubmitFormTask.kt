package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** AdminActionTask's kind 0, the list chat's send, in the shape it builds it: submitMessageAction over the states. */
@Suppress("UNCHECKED_CAST")
fun SubmitFormTask(
    sending: MutableState<*>, onSend: Function4<*, *, *, *, *>, selectedId: MutableState<*>, text: MutableState<*>,
    value: MutableState<*>,
): suspend CoroutineScope.() -> Unit = {
    submitMessageAction(
        sending as MutableState<Boolean>, onSend as suspend (String?, String?, String?) -> Unit, selectedId as MutableState<String?>,
        text as MutableState<String>, value as MutableState<String>,
    )
}
