/*
 * Sends an optional list-creation body to the lists endpoint and returns the raw HttpResponse for
 * the caller to check.
 */
package app.api

import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import ir.velmetix.app.data.CreateBundleListBody

internal class CreateBundleListCall(
    private val session: ApiClient,
    private val body: CreateBundleListBody?,
) {
    suspend operator fun invoke(token: String): HttpResponse = run {
        val client = session.httpClient
        val builder = newRequest("https://shop.example/api/lists", session, token)
        // A missing body is sent as NullBody, still typed as CreateBundleListBody.
        builder.setBody(body)
        // Builds the statement on the session's client and executes it immediately.
        methodStatement(HttpMethod.Companion, builder, builder, client).execute()
    }
}
