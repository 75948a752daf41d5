/*
 * Issues a GET to the delivery-points/mine endpoint with a non-null token and returns the
 * HttpResponse without reading it.
 */
package app.api

import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

class DeliveryPointsRequest(private val api: BackendApi) {
    suspend operator fun invoke(token: String): HttpResponse {
        return api.httpClient.get(
            api.newRequest("https://market.example/api/delivery-points/mine", token)
        )
    }
}
