/*
 * Confirms one list by id with an authorized POST that carries no body, because nothing is
 * assigned to it before preparePost. The raw response comes back unread.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

class VerifyOtpBlock(private val apiClient: ApiClient, private val token: String, private val id: String) {
    suspend fun execute(): HttpResponse {
        val httpClient = apiClient.httpClient
        val requestBuilder = Api.RequestHelper.authorizedRequest("https://shop.example/api/lists/$id/confirm", apiClient, token)
        return Api.RequestHelper.preparePost(HttpMethod.Companion, requestBuilder, requestBuilder, httpClient).execute()
    }
}
