/*
 * Sends a GET to any caller-supplied URL with the given token.
 */
package app.api

import io.ktor.client.statement.HttpResponse

internal suspend fun ApiService.SendRawRequest(url: String, token: String?): HttpResponse {
    return this.httpClient
        .newRequestBuilder(url, token)
        .get()
}
