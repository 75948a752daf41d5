package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import api.ApiService
import ir.velmetix.app.data.NotificationItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * "Mark all read" (as ActionRunner kind 3, which comes in with its last job): every item is marked read
 * locally, then NotificationsCoroutine tells the server and bumps the refresh counter.
 */
class MarkAllReadAction(
    private val items: List<NotificationItem>,
    private val scope: CoroutineScope,
    private val state: MutableState<List<NotificationItem>?>,
    private val repository: ApiService,
    private val counter: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        state.value = items.map { it.copy(isRead = true) }
        scope.launch { NotificationsCoroutine(repository, counter)(this) }
    }
}
