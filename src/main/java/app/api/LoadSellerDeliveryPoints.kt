/*
 * Fetches the delivery points of one seller with a GET; the seller id is the last path segment and
 * no query parameters are added.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

suspend fun MarketApi.loadSellerDeliveryPoints(token: String, sellerId: String): HttpResponse {
    val client = httpClient
    return client.prepareStatement(newRequest("https://market.example/api/delivery-points/seller/$sellerId", token)) {
        method = HttpMethod.Get
    }.execute()
}
