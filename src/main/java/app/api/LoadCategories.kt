/*
 * Fetches categories with an authenticated GET that adds no parameters, leaving the caller to read
 * and check the response.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

suspend fun MarketApi.loadCategories(token: String): HttpResponse {
    val client = httpClient
    return client.prepareStatement(newRequest("https://market.example/api/categories", token)) {
        method = HttpMethod.Get
    }.execute()
}
