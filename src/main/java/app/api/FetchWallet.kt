/*
 * GETs the payments wallet with token from a URL with no id and returns the response unchecked.
 */
package app.api

import io.ktor.client.statement.HttpResponse

internal suspend fun fetchWallet(client: ApiClient, token: String): HttpResponse {
    return client.httpClient.getStatement(client.request("https://shop.example/api/payments/wallet", token)).execute()
}
