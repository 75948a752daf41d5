/*
 * Fetches the admin canned-message list: invoke asks ApiClient for a builder bound to this URL and
 * the given token, sets GET and executes it on the shared client.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

class AdminCannedMessagesRequest(
    private val api: ApiClient
) : ApiRequest {
    override suspend fun invoke(token: String): HttpResponse {
        val httpClient = api.httpClient
        val requestBuilder = api.buildRequest("https://shop.example/api/admin/canned-messages", token)
        val method = HttpMethod.Get
        requestBuilder.method = method
        return HttpStatement(requestBuilder, httpClient).execute()
    }
}
