/*
 * Posts a PlaceOrderBody to one list's orders path and returns the response.
 */
package app.api

import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import ir.velmetix.app.data.PlaceOrderBody

suspend fun PlaceListOrder(
  service: ApiClient,
  listId: String,
  body: PlaceOrderBody?,
  token: String
): HttpResponse {
  // RequestHelper.appendPath joins "lists/", the listId and "/orders" into the target URL.
  val b = RequestHelper.buildRequest(
    RequestHelper.appendPath(StringBuilder("https://shop.example/api/lists/"), listId, "/orders"),
    service,
    token
  )
  // A null body is allowed and is set unchanged before the post statement is built.
  b.setBody(body)
  return RequestHelper.post(HttpMethod.Companion, b, b, service.httpClient).execute()
}
