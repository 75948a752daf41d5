/*
 * Loads a list's messages, optionally limited to one buyer.
 */
package app.api

import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse

/**
 * GET /api/lists/:listId/messages, optionally filtered by [buyerId].
 */
internal suspend fun ApiService.FetchListMessages(
    listId: String,
    buyerId: String?,
    authorizationHeader: String?,
): HttpResponse {
    // Only null omits buyerId; unlike the status filter in FetchAdminDisputes, a blank id is still
    // sent.
    return this.httpClient
        .newRequestBuilder("https://market.example/api/lists/$listId/messages", authorizationHeader)
        .apply { if (buyerId != null) parameter("buyerId", buyerId) }
        .get()
}
