/*
 * Retrieves the wallet withdrawals with a fixed authorized GET. It sends no query parameters and
 * returns the unread HttpResponse to the caller.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

class WithdrawalsRequest(private val apiClient: ApiClient, private val token: String) {
    suspend fun execute(): HttpResponse {
        val httpClient = apiClient.httpClient
        val requestBuilder = Api.RequestHelper.authorizedRequest("https://shop.example/api/payments/wallet/withdrawals", apiClient, token)
        return Api.RequestHelper.prepareGet(HttpMethod.Companion, requestBuilder, requestBuilder, httpClient).execute()
    }
}
