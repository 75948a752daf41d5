/*
 * Click handler for one notification that marks it read locally at once and then tells the server
 * in a coroutine. The list it rewrites is the items snapshot given at construction, and the result
 * is written to itemsState.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import api.ApiService
import ir.velmetix.app.data.NotificationItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NotificationReadAction(
    private val item: NotificationItem,
    private val items: List<NotificationItem>,
    private val scope: CoroutineScope,
    private val itemsState: MutableState<List<NotificationItem>?>,
    private val repository: ApiService
) : () -> Unit {
    override fun invoke() {
        val adminNotificationInbox = item
        // Clicking an already-read notification does nothing, with no state change and no request.
        if (!adminNotificationInbox.isRead) {
            // replace the clicked notification with its read copy
            val updated = items.map { item -> if (item.id == adminNotificationInbox.id) item.copy(isRead = true) else item }
            // The local update is made before the server call and is not rolled back here if that
            // call fails.
            itemsState.value = updated
            scope.launch {
                // The request is launched in the supplied scope, so its lifetime follows that
                // scope.
                MarkNotificationReadCoroutine(repository, adminNotificationInbox).run()
            }
        }
    }
}
