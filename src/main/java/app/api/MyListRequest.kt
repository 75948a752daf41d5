/*
 * Loads the caller's own list from a fixed endpoint with a body-less authorized GET. The raw
 * HttpResponse is returned for the caller to decode.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

class MyListRequest(private val apiClient: ApiClient, private val token: String) {
    suspend fun execute(): HttpResponse {
        val httpClient = apiClient.httpClient
        val requestBuilder = Api.RequestHelper.authorizedRequest("https://shop.example/api/lists/mine/list", apiClient, token)
        return Api.RequestHelper.prepareGet(HttpMethod.Companion, requestBuilder, requestBuilder, httpClient).execute()
    }
}
