/*
 * Sends a POST that marks one notification read, with its id as a path segment; no parameters or
 * body are set here.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

suspend fun MarketApi.markNotificationRead(token: String, notificationId: String): HttpResponse {
    val client = httpClient
    return client.prepareStatement(newRequest("https://market.example/api/notifications/$notificationId/read", token)) {
        method = HttpMethod.Post
    }.execute()
}
