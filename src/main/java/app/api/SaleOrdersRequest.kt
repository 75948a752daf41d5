/*
 * Issues a GET to the lists/orders/mine endpoint. Unlike the POST request classes, it needs a
 * non-null token.
 */
package app.api

import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

class SaleOrdersRequest(private val api: BackendApi) {
    suspend operator fun invoke(token: String): HttpResponse {
        return api.httpClient.get(
            api.newRequest("https://market.example/api/lists/orders/mine", token)
        )
    }
}
