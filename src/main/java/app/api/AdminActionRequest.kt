/*
 * Sends an authenticated POST that applies one moderation action to one target, with kind, target
 * id and action as URL path segments.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

suspend fun MarketApi.adminActionRequest(
    token: String,
    kind: String,
    targetId: String,
    action: String
): HttpResponse {
    val client = httpClient
    return client.prepareStatement(
        newRequest("https://market.example/api/admin/moderation/$kind/$targetId/$action", token)
    ) {
        method = HttpMethod.Post
    }.execute()
}
