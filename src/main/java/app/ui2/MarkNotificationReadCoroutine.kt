/*
 * Coroutine body that sends a read request for one notification's id through the backend.
 */
package app.ui2

import backend.Backend
import backend.NotificationReadCall
import ir.velmetix.app.data.NotificationItem
import kotlinx.coroutines.CoroutineScope

/**
 * Marks a single notification as read, ignoring any failure.
 */
class MarkNotificationReadCoroutine(
    val api: Backend,
    val it: NotificationItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching drops both the result and any exception, so a failed request is never
        // reported to the caller.
        runCatching {
            val id = it.id
            api.performRequest(NotificationReadCall(api, id))
        }
    }
}
