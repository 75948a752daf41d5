/*
 * Sends a StorefrontPatch to the storefronts/mine path via RequestHelper.patchRequest and returns
 * the response.
 */
package app.api

import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import ir.velmetix.app.data.StorefrontPatch

suspend fun PatchStorefrontBlock(service: ApiClient, patch: StorefrontPatch?, token: String): HttpResponse {
  val b = RequestHelper.buildRequest("https://shop.example/api/storefronts/mine", service, token)
  // The patch may be null and is set on the builder unchanged.
  b.setBody(patch)
  return RequestHelper.patchRequest(HttpMethod.Companion, b, b, service.httpClient).execute()
}
