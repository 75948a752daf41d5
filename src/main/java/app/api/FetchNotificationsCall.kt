/*
 * Requests the notifications endpoint with no body, via getStatement, and returns the raw
 * HttpResponse for the caller to decode.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

internal class FetchNotificationsCall(
    private val session: ApiClient,
) {
    suspend operator fun invoke(token: String): HttpResponse = run {
        val client = session.httpClient
        val builder = newRequest("https://shop.example/api/notifications", session, token)
        getStatement(HttpMethod.Companion, builder, builder, client).execute()
    }
}
