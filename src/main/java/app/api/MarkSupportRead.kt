/*
 * Sends a POST that adds no parameters to the support read endpoint and returns the response for
 * the caller to check.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

suspend fun MarketApi.markSupportRead(token: String): HttpResponse {
    val client = httpClient
    return client.prepareStatement(newRequest("https://market.example/api/support/read", token)) {
        method = HttpMethod.Post
    }.execute()
}
