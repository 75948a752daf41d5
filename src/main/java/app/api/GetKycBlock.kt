/*
 * Sends a RequestHelper.post with no body to the admin KYC approve path for one kycId and returns
 * the response.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

suspend fun GetKycBlock(service: ApiClient, kycId: String, token: String): HttpResponse {
  // RequestHelper.appendPath builds the URL from the prefix, the kycId and "/approve".
  val b = RequestHelper.buildRequest(
    RequestHelper.appendPath(StringBuilder("https://shop.example/api/admin/kyc/"), kycId, "/approve"),
    service,
    token
  )
  return RequestHelper.post(HttpMethod.Companion, b, b, service.httpClient).execute()
}
