/*
 * Fetches admin lists with a GET, optionally filtered by status.
 */
package app.api

import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

suspend fun MarketApi.loadAdminLists(token: String, status: String?): HttpResponse {
    val client = httpClient
    return client.prepareStatement(newRequest("https://market.example/api/admin/lists", token)) {
        method = HttpMethod.Get
        // A null, empty or whitespace-only status adds no query parameter, so the request carries
        // no status filter.
        if (!status.isNullOrBlank()) parameter("status", status)
    }.execute()
}
