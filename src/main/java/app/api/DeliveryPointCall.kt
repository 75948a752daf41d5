/*
 * Sends an optional delivery-point body to the delivery-points endpoint and returns the raw
 * HttpResponse unread.
 */
package app.api

import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import ir.velmetix.app.data.DeliveryPointBody

internal class DeliveryPointCall(
    private val session: ApiClient,
    private val body: DeliveryPointBody?,
) {
    /**
     * The token goes to newRequest with the session on every call, so one instance works with any
     * token.
     */
    suspend operator fun invoke(token: String): HttpResponse = run {
        val client = session.httpClient
        val builder = newRequest("https://shop.example/api/delivery-points", session, token)
        // A missing body is sent as NullBody, still typed as DeliveryPointBody.
        builder.setBody(body)
        methodStatement(HttpMethod.Companion, builder, builder, client).execute()
    }
}
