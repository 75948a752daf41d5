/*
 * Requests the lists tied to one product id via getStatement and returns the raw HttpResponse.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

internal class ProductListsCall(
    private val session: ApiClient,
    private val productId: String,
) {
    suspend operator fun invoke(token: String): HttpResponse = run {
        val client = session.httpClient
        // For example, product id 7 gives .../api/products/7/lists.
        val builder = newRequest("https://shop.example/api/products/$productId/lists", session, token)
        getStatement(HttpMethod.Companion, builder, builder, client).execute()
    }
}
