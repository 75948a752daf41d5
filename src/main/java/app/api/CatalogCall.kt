/*
 * Sends a product's enabled flag to its admin catalog endpoint and returns the raw HttpResponse.
 */
package app.api

import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import ir.velmetix.app.data.CatalogBody

internal class CatalogCall(
    private val session: ApiClient,
    private val productId: String,
    private val enabled: Boolean,
) {
    suspend operator fun invoke(token: String): HttpResponse = run {
        val client = session.httpClient
        val builder = newRequest("https://shop.example/api/admin/products/$productId/catalog", session, token)
        // The request goes out for both true and false; only the body's value differs.
        val body = CatalogBody(enabled)
        builder.setBody(body)
        methodStatement(HttpMethod.Companion, builder, builder, client).execute()
    }
}
