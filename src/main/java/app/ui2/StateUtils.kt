package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import N.emit
import functions.Action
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

    /** My seat awaiting payment (SellerScreenContent kind 3), in compiled shape: [WithdrawalHint] for order [orderId]; [onPaid] reloads. [ContentFunction] restarts it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun DeliveryOptionsSection(
        orderId: String, price: Long, paymentDeadline: String?, seats: List<*>, listId: String, onPaid: Action,
        composer: Composer, changed: Int,
    ) {
        val restart = composer.startRestartGroup(-1820433907)
        restart.emit { WithdrawalHint(orderId, null, paymentDeadline, emptyList(), 60, { onPaid() }) }
        restart.endRestartGroup()?.updateScope(
            ContentFunction(orderId, price, paymentDeadline, seats, listId, onPaid, changed, 0) as (Composer, Int) -> Unit
        )
    }
}
