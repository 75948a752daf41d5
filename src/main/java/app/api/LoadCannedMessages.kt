/*
 * Fetches canned messages for one audience with a GET; the audience parameter is always added,
 * even when the string is empty.
 */
package app.api

import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

suspend fun MarketApi.loadCannedMessages(token: String, audience: String): HttpResponse {
    val client = httpClient
    return client.prepareStatement(newRequest("https://market.example/api/canned-messages", token)) {
        method = HttpMethod.Get
        parameter("audience", audience)
    }.execute()
}
