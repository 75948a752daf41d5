/*
 * Fetches the consent status of one storefront with an authorized GET. The id is placed into the
 * path as given, and the raw HttpResponse is returned unread for the caller to check.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

class GetConsentStatusBlock(
    private val apiClient: ApiClient,
    private val token: String,
    private val id: String
) {
    suspend fun execute(): HttpResponse {
        val httpClient = apiClient.httpClient
        val requestBuilder = Api.RequestHelper.authorizedRequest("https://shop.example/api/storefronts/consent/$id", apiClient, token)
        return Api.RequestHelper.prepareGet(HttpMethod.Companion, requestBuilder, requestBuilder, httpClient).execute()
    }
}
