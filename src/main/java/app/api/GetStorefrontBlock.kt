/*
 * Fetches a single storefront by id with an authorized GET, putting the id straight into the path.
 * The HttpResponse is handed back unread, so status checks and body parsing stay with the caller.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

class GetStorefrontBlock(private val apiClient: ApiClient, private val token: String, private val id: String) {
    suspend fun execute(): HttpResponse {
        val httpClient = apiClient.httpClient
        val requestBuilder = Api.RequestHelper.authorizedRequest("https://shop.example/api/storefronts/$id", apiClient, token)
        return Api.RequestHelper.prepareGet(HttpMethod.Companion, requestBuilder, requestBuilder, httpClient).execute()
    }
}
