/*
 * Updates one delivery point with a PUT to the URL built from its id, carrying the given, possibly
 * null, body.
 */
package app.api

import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import ir.velmetix.app.data.DeliveryPointBody

class UpdateDeliveryPointBlock(
    private val api: ApiClient,
    private val pointId: String,
    private val body: DeliveryPointBody?,
) {
    suspend operator fun invoke(token: String?): HttpResponse =
        api.put("https://shop.example/api/delivery-points/$pointId", token) {
            setBody(body)
        }
}
