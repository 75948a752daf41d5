package screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.ui2.NotificationReadAction
import ir.velmetix.app.data.NotificationItem
import kotlinx.coroutines.CoroutineScope

/** A notification row's click, as the rows build it: [NotificationReadAction] (marks it read). */
@Suppress("UNCHECKED_CAST")
fun AdminNotificationAction(
    item: NotificationItem,
    items: List<*>,
    scope: CoroutineScope,
    itemsState: MutableState<*>,
    api: ApiClient,
): () -> Unit = NotificationReadAction(item, items as List<NotificationItem>, scope, itemsState as MutableState<List<NotificationItem>?>, api)
