/*
 * Builds an admin audit request, pages it with limit and offset query parameters, and executes it
 * through RequestHelper.getStatement.
 */
package app.api

import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

suspend fun AuditRowsRequest(
  service: ApiClient,
  limit: Int,
  offset: Int,
  token: String
): HttpResponse {
  val b = RequestHelper.buildRequest("https://shop.example/api/admin/audit", service, token)
  // With limit 20 and offset 40, the URL gains limit=20&offset=40.
  b.parameter("limit", limit)
  b.parameter("offset", offset)
  return RequestHelper.getStatement(HttpMethod.Companion, b, b, service.httpClient).execute()
}
