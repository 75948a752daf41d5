/*
 * Lists the caller's stockable storefront items through an authorized GET, which can be narrowed
 * by a name query.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod

class GetProductCardsBlock(
    private val apiClient: ApiClient,
    private val token: String,
    private val nameFilter: String
) {
    suspend fun execute(): HttpResponse {
        val httpClient = apiClient.httpClient
        val requestBuilder = Api.RequestHelper.authorizedRequest("https://shop.example/api/storefronts/mine/stockable", apiClient, token)
        // An empty or whitespace-only filter sends no q parameter, so "  " lists everything while
        // "shoe" adds q=shoe.
        if (!nameFilter.isBlank()) {
            requestBuilder.parameter("q", nameFilter)
        }
        return Api.RequestHelper.prepareGet(HttpMethod.Companion, requestBuilder, requestBuilder, httpClient).execute()
    }
}
