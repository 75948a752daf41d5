/*
 * Fetches admin statistics with a request that has no body or parameters, built with the token and
 * executed via RequestHelper.getStatement.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

suspend fun GetAdminStats(service: ApiClient, token: String): HttpResponse {
  val b = RequestHelper.buildRequest("https://shop.example/api/admin/stats", service, token)
  return RequestHelper.getStatement(HttpMethod.Companion, b, b, service.httpClient).execute()
}
