/*
 * Fetches the admin banner list with one GET: ApiClient supplies the shared HTTP client and a
 * request builder carrying the token, and invoke runs it.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

class AdminBannersRequest(
    private val api: ApiClient
) : ApiRequest {
    override suspend fun invoke(token: String): HttpResponse {
        val httpClient = api.httpClient
        val requestBuilder = api.buildRequest("https://shop.example/api/admin/banners", token)
        val method = HttpMethod.Get
        requestBuilder.method = method
        return HttpStatement(requestBuilder, httpClient).execute()
    }
}
