/*
 * Posts a payment body for one order, whose id is placed directly into the URL path.
 */
package app.api

import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import ir.velmetix.app.data.OrderPaymentBody

class CreateOrderPaymentBlock(
    private val api: ApiClient,
    private val orderId: String,
    private val body: OrderPaymentBody?,
) {
    suspend operator fun invoke(token: String?): HttpResponse =
        api.post("https://shop.example/api/payments/order/$orderId", token) {
            // The body may be null and is handed to setBody as given.
            setBody(body)
        }
}
