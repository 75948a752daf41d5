/*
 * Fetches the admin moderation payload with a GET to the moderation root, the same base path
 * adminActionRequest posts actions under.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

suspend fun MarketApi.moderationPayloadRequest(token: String): HttpResponse {
    val client = httpClient
    return client.prepareStatement(newRequest("https://market.example/api/admin/moderation", token)) {
        method = HttpMethod.Get
    }.execute()
}
