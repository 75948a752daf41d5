package backend

import app.api.ApiClient
import app.api.ApiRequest
import app.api.markNotificationRead
import io.ktor.client.statement.HttpResponse

// The API client goes by this name in the notifications code.
typealias Backend = ApiClient

/** Marks the notification [id] read (POST notifications/{id}/read). */
class NotificationReadCall(private val api: ApiClient, private val id: String) : ApiRequest {
    override suspend fun invoke(token: String): HttpResponse = api.markNotificationRead(token, id)
}
