/*
 * Loads admin transactions with one GET; this class keeps no state between calls, since
 * buildRequest is called again on every invoke with whatever token is passed.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

class AdminTransactionsRequest(
    private val api: ApiClient
) : ApiRequest {
    override suspend fun invoke(token: String): HttpResponse {
        val httpClient = api.httpClient
        val requestBuilder = api.buildRequest("https://shop.example/api/admin/transactions", token)
        val method = HttpMethod.Get
        requestBuilder.method = method
        return HttpStatement(requestBuilder, httpClient).execute()
    }
}
