/*
 * Sends an optional address body to the addresses endpoint and returns the raw HttpResponse,
 * leaving status checks and decoding to the caller.
 */
package app.api

import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import ir.velmetix.app.data.AddressBody

internal class AddressCall(
    private val session: ApiClient,
    private val body: AddressBody?,
) {
    /**
     * The token is taken per call rather than stored, so one instance can run under different
     * tokens.
     */
    suspend operator fun invoke(token: String): HttpResponse = run {
        val client = session.httpClient
        val builder = newRequest("https://shop.example/api/addresses", session, token)
        // A missing body is sent as NullBody, still typed as AddressBody.
        builder.setBody(body)
        methodStatement(HttpMethod.Companion, builder, builder, client).execute()
    }
}
