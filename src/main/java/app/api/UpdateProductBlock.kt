/*
 * Updates one product with an UpdateProductBody via RequestHelper.patchRequest, on the same
 * products/{id} path that DeleteProduct targets.
 */
package app.api

import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import ir.velmetix.app.data.UpdateProductBody

suspend fun UpdateProductBlock(service: ApiClient, productId: String, body: UpdateProductBody?,
  token: String
): HttpResponse {
  val b = RequestHelper.buildRequest("https://shop.example/api/products/$productId", service, token)
  // The body may be null and is set unchanged before the patch statement is built.
  b.setBody(body)
  return RequestHelper.patchRequest(HttpMethod.Companion, b, b, service.httpClient).execute()
}
