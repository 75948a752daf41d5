/*
 * Deletes one delivery point by id, with the id placed into the URL path.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

suspend fun DeleteDeliveryPoint(
  service: ApiClient,
  deliveryPointId: String,
  token: String
): HttpResponse {
  val b = RequestHelper.buildRequest("https://shop.example/api/delivery-points/$deliveryPointId", service, token)
  b.method = HttpMethod.Delete
  // Instead of a RequestHelper call, a plain Ktor HttpStatement runs the builder, whose method was
  // just set to DELETE.
  return HttpStatement(b, service.httpClient).execute()
}
