/*
 * Posts a ReviewBody to the reviews endpoint and returns the server's HttpResponse.
 */
package app.api

import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import ir.velmetix.app.data.ReviewBody

suspend fun CreateReview(service: ApiClient, body: ReviewBody, token: String): HttpResponse {
  val b = RequestHelper.buildRequest("https://shop.example/api/reviews", service, token)
  // The body is set before RequestHelper.post wraps the builder, so it goes out with the request.
  b.setBody(body)
  return RequestHelper.post(HttpMethod.Companion, b, b, service.httpClient).execute()
}
