/*
 * Retrieves the message threads of one list via GET.
 */
package app.api

import io.ktor.client.statement.HttpResponse

internal suspend fun ApiService.FetchListThreads(listId: String, authorizationHeader: String?): HttpResponse {
    // The HttpResponse is returned unparsed.
    return this.httpClient
        .newRequestBuilder("https://market.example/api/lists/$listId/messages/threads", authorizationHeader)
        .get()
}
