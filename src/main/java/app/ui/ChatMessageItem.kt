/*
 * Renders the message at index as a chat bubble, marked as mine when its fromSeller flag equals
 * currentSender; an index outside messages throws.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ir.velmetix.app.data.ListChatMessage

@Composable
internal fun LazyItemScope.ChatMessageItem(
    messages: List<ListChatMessage>,
    index: Int,
    currentSender: Boolean,
) {
    val item: ListChatMessage = messages[index]
    chatBubble(
        message = item,
        mine = item.fromSeller == currentSender,
    )
}
