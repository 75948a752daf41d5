/*
 * Fetches admin settlements, optionally filtered by a status query parameter.
 */
package app.api

import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

suspend fun GetSettlements(
  service: ApiClient,
  status: String?,
  token: String
): HttpResponse {
  val b = RequestHelper.buildRequest("https://shop.example/api/admin/settlements", service, token)
  // A null, empty or whitespace-only status such as "  " sends no filter, while "paid" adds
  // status=paid.
  if (status != null && !status.isBlank()) {
    b.parameter("status", status)
  }
  return RequestHelper.getStatement(HttpMethod.Companion, b, b, service.httpClient).execute()
}
