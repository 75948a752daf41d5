package app.ui2

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import ir.velmetix.app.data.SendListMessageBody

/** Shared state steps of the list page. */
object StateUtils {
    /**
     * Sends a message on [listId]'s chat: free [body], or [cannedMessageId] with its [value]; the
     * seller writes to [buyerId]'s thread. Then [messages], when given, holds the thread again.
     */
    @JvmStatic
    suspend fun sendListMessage(
        repository: ApiClient,
        listId: String,
        messages: MutableState<Any?>?,
        body: String?,
        cannedMessageId: String?,
        value: String?,
        buyerId: String? = null,
    ) {
        repository.sendListMessage(listId, SendListMessageBody(buyerId, body, cannedMessageId, value))
        messages?.value = repository.fetchListMessages(listId, buyerId)
    }
}
