/*
 * Fetches support threads from the admin support endpoint with a GET that adds no parameters,
 * returning the response for the caller.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

suspend fun MarketApi.loadSupportThreads(token: String): HttpResponse {
    val client = httpClient
    return client.prepareStatement(newRequest("https://market.example/api/support/admin/threads", token)) {
        method = HttpMethod.Get
    }.execute()
}
