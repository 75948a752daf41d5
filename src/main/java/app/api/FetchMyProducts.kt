/*
 * Issues a GET to the mine/list products path, with no id in the URL to select whose listings come
 * back.
 */
package app.api

import io.ktor.client.statement.HttpResponse

/**
 * The caller's own product listings.
 */
internal suspend fun ApiService.FetchMyProducts(authorizationHeader: String?): HttpResponse {
    return this.httpClient
        .newRequestBuilder("https://market.example/api/products/mine/list", authorizationHeader)
        .get()
}
