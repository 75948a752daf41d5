/*
 * Fetches a page of admin messages with a GET, paged by limit and offset and optionally narrowed
 * to flagged ones.
 */
package app.api

import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

suspend fun MarketApi.adminMessagesRequest(
    token: String,
    flaggedOnly: Boolean,
    limit: Int,
    offset: Int
): HttpResponse {
    val client = httpClient
    return client.prepareStatement(newRequest("https://market.example/api/admin/messages", token)) {
        method = HttpMethod.Get
        // The flagged parameter is added only when true, so a false value leaves it out rather
        // than sending 0.
        if (flaggedOnly) parameter("flagged", "1")
        parameter("limit", limit)
        parameter("offset", offset)
    }.execute()
}
