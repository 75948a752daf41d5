package app.ui

import androidx.compose.runtime.MutableState

internal suspend fun submitMessageAction(
    isSending: MutableState<Boolean>,
    sendAction: suspend (text: String?, cannedMessageId: String?, note: String?) -> Unit,
    selectedId: MutableState<String?>,
    primaryText: MutableState<String>,
    secondaryText: MutableState<String>,
) {
    // The flag stays true for the whole send and is cleared only after the inputs are reset.
    isSending.value = true
    // A failed send is ignored; the inputs are reset either way.
    runCatching {
        val chosen = selectedId.value
        // With no canned message chosen the trimmed primary text is sent; otherwise the id goes
        // with the trimmed secondary text as a note, and the primary text is not sent.
        if (chosen == null) {
            sendAction(primaryText.value.trim(), null, null)
        } else {
            sendAction(null, chosen, secondaryText.value.trim())
        }
    }
    primaryText.value = ""
    secondaryText.value = ""
    isSending.value = false
}
