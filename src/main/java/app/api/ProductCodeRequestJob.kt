package app.api

import io.ktor.client.statement.HttpResponse

/** Deletes the seller's delivery point [pointId]: DELETE delivery-points/{id}, no body. */
class ProductCodeRequestJob(private val api: ApiClient, private val pointId: String, private val body: Any?) : ApiRequest {
    override suspend fun invoke(token: String): HttpResponse = DeleteDeliveryPoint(api, pointId, token)
}
