/*
 * Fetches the orders of one list with a GET, putting listId into the URL path exactly as given.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

suspend fun MarketApi.loadListOrders(token: String, listId: String): HttpResponse {
    val client = httpClient
    return client.prepareStatement(newRequest("https://market.example/api/lists/$listId/orders", token)) {
        method = HttpMethod.Get
    }.execute()
}
