/*
 * GETs list id with token and returns the raw response, so the caller must check its status.
 */
package app.api

import io.ktor.client.statement.HttpResponse

internal suspend fun fetchList(client: ApiClient, token: String, id: String): HttpResponse {
    return client.httpClient.getStatement(client.request("https://shop.example/api/lists/$id", token)).execute()
}
