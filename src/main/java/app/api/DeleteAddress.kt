/*
 * Deletes one address by id and returns the raw HttpResponse.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

suspend fun DeleteAddress(
  service: ApiClient,
  addressId: String,
  token: String
): HttpResponse {
  val b = RequestHelper.buildRequest("https://shop.example/api/addresses/$addressId", service, token)
  // The method is set directly here, then Ktor's HttpStatement sends the builder as it stands.
  b.method = HttpMethod.Delete
  return HttpStatement(b, service.httpClient).execute()
}
