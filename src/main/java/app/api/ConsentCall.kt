/*
 * Issues a request for one storefront consent id, with no body, and returns the raw HttpResponse.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

internal class ConsentCall(
    private val session: ApiClient,
    private val consentId: String,
) {
    /**
     * The token is taken per call, and nothing is kept between calls.
     */
    suspend operator fun invoke(token: String): HttpResponse = run {
        val client = session.httpClient
        val builder = newRequest("https://shop.example/api/storefronts/consent/$consentId", session, token)
        methodStatement(HttpMethod.Companion, builder, builder, client).execute()
    }
}
