/*
 * Requests the unread support endpoint with no body, via getStatement, and returns the raw
 * HttpResponse undecoded.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

internal class FetchUnreadSupportCall(
    private val session: ApiClient,
) {
    /**
     * Needs only the token; the session supplies the client.
     */
    suspend operator fun invoke(token: String): HttpResponse = run {
        val client = session.httpClient
        val builder = newRequest("https://shop.example/api/support/unread", session, token)
        getStatement(HttpMethod.Companion, builder, builder, client).execute()
    }
}
