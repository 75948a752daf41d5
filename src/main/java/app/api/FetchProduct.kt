/*
 * GETs product id through client.request with token and returns the raw response for the caller to
 * inspect.
 */
package app.api

import io.ktor.client.statement.HttpResponse

internal suspend fun fetchProduct(client: ApiClient, token: String, id: String): HttpResponse {
    return client.httpClient.getStatement(client.request("https://shop.example/api/products/$id", token)).execute()
}
