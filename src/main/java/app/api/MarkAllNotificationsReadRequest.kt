package app.api

import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation

/** Marks every notification read (POST notifications/read-all). */
class MarkAllNotificationsRead(private val api: ApiClient, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : ApiRequest {
    override suspend fun invoke(token: String): HttpResponse = api.markAllNotificationsRead(token)
}
