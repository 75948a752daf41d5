/*
 * GETs the support thread from a URL with no id and returns the raw response to the caller.
 */
package app.api

import io.ktor.client.statement.HttpResponse

internal suspend fun fetchSupportThread(client: ApiClient, token: String): HttpResponse {
    return client.httpClient.getStatement(client.request("https://shop.example/api/support/thread", token)).execute()
}
