package app.ui

import androidx.compose.runtime.MutableState

internal suspend fun submitMessageAction(
    isSending: MutableState<Boolean>,
    sendAction: suspend (text: String?, cannedMessageId: String?, note: String?) -> Unit,
    selectedId: MutableState<String?>,
    primaryText: MutableState<String>,
    secondaryText: MutableState<String>,
) {
    // The flag stays true for the whole send and is cleared after it, sent or not.
    isSending.value = true
    // A sent message resets the inputs; a failed send keeps them.
    runCatching {
        val chosen = selectedId.value
        // With no canned message chosen the trimmed primary text is sent; otherwise the id goes
        // with the trimmed secondary text as a note, and the primary text is not sent.
        if (chosen == null) {
            sendAction(primaryText.value.trim(), null, null)
        } else {
            sendAction(null, chosen, secondaryText.value.trim())
        }
    }.onSuccess {
        primaryText.value = ""
        secondaryText.value = ""
    }
    isSending.value = false
}
