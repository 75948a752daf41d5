/*
 * POSTs a close request for list id with token and returns the response without checking its
 * status.
 */
package app.api

import io.ktor.client.statement.HttpResponse

internal suspend fun closeList(client: ApiClient, token: String, id: String): HttpResponse {
    return client.httpClient.postStatement(client.request("https://shop.example/api/admin/lists/$id/close", token)).execute()
}
