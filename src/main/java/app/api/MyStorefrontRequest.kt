/*
 * Fetches the storefront tied to the supplied token through a fixed authorized GET with no
 * parameters. The response is returned unread, so the caller handles status codes and parsing.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

class MyStorefrontRequest(private val apiClient: ApiClient, private val token: String) {
    suspend fun execute(): HttpResponse {
        val httpClient = apiClient.httpClient
        val requestBuilder = Api.RequestHelper.authorizedRequest("https://shop.example/api/storefronts/mine", apiClient, token)
        return Api.RequestHelper.prepareGet(HttpMethod.Companion, requestBuilder, requestBuilder, httpClient).execute()
    }
}
