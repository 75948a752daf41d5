/*
 * Sends a POST that adds no parameters to the read-all notifications endpoint, returning the
 * response for the caller to check.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

suspend fun MarketApi.markAllNotificationsRead(token: String): HttpResponse {
    val client = httpClient
    return client.prepareStatement(newRequest("https://market.example/api/notifications/read-all", token)) {
        method = HttpMethod.Post
    }.execute()
}
