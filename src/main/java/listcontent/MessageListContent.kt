package listcontent

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import app.ui.support.SupportUiUtils
import ir.velmetix.app.data.SupportMessage

/** A support thread's messages (SupportUiUtils.threadContent), one ThreadBubble each. */
class MessageListContent(
    @Suppress("unused") private val kind: Int,
    private val messages: List<SupportMessage>,
    private val isMine: (SupportMessage) -> Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        list.items(messages, key = { it.id }) { message -> SupportUiUtils.ThreadBubble(message, isMine(message), currentComposer, 0) }
    }
}
