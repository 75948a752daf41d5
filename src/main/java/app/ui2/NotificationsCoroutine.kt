package app.ui2

import androidx.compose.runtime.MutableIntState
import app.api.ApiRepository
import app.api.MarkAllNotificationsRead
import app.state.StateUtils
import kotlinx.coroutines.CoroutineScope

class NotificationsCoroutine(
    private val repository: ApiRepository,
    private val refreshState: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failed request is ignored.
        runCatching {
            repository.performRequest(MarkAllNotificationsRead(repository, null))
        }
        // refreshState is updated whether or not marking as read succeeded.
        StateUtils.addTo(1, refreshState)
    }
}
