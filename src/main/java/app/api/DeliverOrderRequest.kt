/*
 * Marks an order delivered: invoke posts a DeliverBody holding the delivery note to that order's
 * deliver path, using the builder and client from ApiClient.
 */
package app.api

import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import ir.velmetix.app.data.DeliverBody

class DeliverOrderRequest(
    private val api: ApiClient,
    private val orderId: String,
    private val deliveryNote: String
) : ApiRequest {
    override suspend fun invoke(token: String): HttpResponse {
        val httpClient = api.httpClient
        val requestBuilder = api.buildRequest("https://shop.example/api/lists/orders/" + orderId + "/deliver", token)
        // The body must be set before execute runs; its wire format comes from how the client
        // handles DeliverBody.
        requestBuilder.setBody(DeliverBody(deliveryNote))
        val method = HttpMethod.Post
        requestBuilder.method = method
        return HttpStatement(requestBuilder, httpClient).execute()
    }
}
