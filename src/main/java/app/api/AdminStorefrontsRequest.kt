/*
 * Loads the admin storefront list with a single GET; the token passed to invoke goes to
 * buildRequest, and the response is returned as is for the caller to check.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

class AdminStorefrontsRequest(
    private val api: ApiClient
) : ApiRequest {
    override suspend fun invoke(token: String): HttpResponse {
        val httpClient = api.httpClient
        val requestBuilder = api.buildRequest("https://shop.example/api/admin/storefronts", token)
        val method = HttpMethod.Get
        requestBuilder.method = method
        return HttpStatement(requestBuilder, httpClient).execute()
    }
}
