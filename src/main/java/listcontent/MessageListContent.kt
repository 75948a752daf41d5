package listcontent

import N.unchecked
import androidx.compose.foundation.lazy.LazyListScope
import app.ui2.ListItemContent
import ir.velmetix.app.data.SupportMessage

/** A support thread's messages (SupportUiUtils.threadContent), one bubble each (ListItemContent's last mode). */
class MessageListContent(
    @Suppress("unused") private val kind: Int,
    private val messages: List<SupportMessage>,
    private val isMine: (SupportMessage) -> Boolean,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: LazyListScope) {
        list.items(messages.size, key = { messages[it].id }, itemContent = ListItemContent(messages, isMine as (Any) -> Any, 5).unchecked())
    }
}
