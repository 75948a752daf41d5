package composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import api.BackendApi
import app.ui.emptyStateMessage
import app.ui2.LoadListJob
import app.ui2.NotificationReadAction
import app.ui2.NotificationsHeaderItem
import formatting.DateFormatting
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
            list.items(items, key = { it.id }) { item ->
                val onClick = remember(items, scope, api, item) { NotificationReadAction(item, items, scope, state, api) }
                NotificationRow(item, onClick)
            }
        }
    }
}

/** One notification: its title (bold while unread), body and time; a tap marks it read. */
@androidx.compose.runtime.Composable
fun NotificationRow(item: NotificationItem, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(item.title, fontWeight = if (item.isRead) FontWeight.Normal else FontWeight.Bold)
            if (item.body.isNotEmpty()) Text(item.body, style = MaterialTheme.typography.bodyMedium)
            item.createdAt?.let {
                Text(DateFormatting.formatDateTime(it), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}
