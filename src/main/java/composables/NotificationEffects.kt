package composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import api.BackendApi
import app.ui.ItemContentRenderer
import app.ui.emptyStateMessage
import app.ui2.LoadListJob
import app.ui2.NotificationsHeaderItem
import ir.velmetix.app.data.NotificationItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The notifications screen's load effect: LoadListJob fetches them into [notifications]. */
class LoadNotificationsEffect(
    private val api: BackendApi,
    private val notifications: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = LoadListJob(api, notifications)(scope)
}

/**
 * The notifications list (SupportUiUtils.notificationList): the header with "mark all read", then the
 * notifications, or the empty text when there are none.
 */
class NotificationListContent(
    private val unreadCount: Int,
    private val notifications: MutableState<Any?>,
    private val refreshKey: MutableIntState,
    private val api: BackendApi,
    private val items: List<NotificationItem>,
    private val scope: CoroutineScope,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: LazyListScope) {
        val state = notifications as MutableState<List<NotificationItem>?>
        list.item { NotificationsHeaderItem(unreadCount, state, refreshKey, api, items, scope)(this) }
        if (items.isEmpty()) {
            // As RoomLambdaSingletons' noNotificationsItem (ListItems), which comes in with its last job.
            list.item { emptyStateMessage("فعلاً اعلانی نداری.", "🔔", Modifier) }
        } else {
            // ItemContentRenderer kind 4: the card (AdminDetailContent 10), which NotificationReadAction marks read.
            val row = ItemContentRenderer(items, items, scope, api, state)
            list.items(items.size, key = { items[it].id }) { index -> row(this, index, currentComposer, 0) }
        }
    }
}
