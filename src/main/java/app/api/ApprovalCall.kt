/*
 * Sends an admin approval decision for one product and returns the raw HttpResponse unread.
 */
package app.api

import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import ir.velmetix.app.data.ApprovalBody

internal class ApprovalCall(
    private val session: ApiClient,
    private val productId: String,
    private val decision: String,
) {
    suspend operator fun invoke(token: String): HttpResponse = run {
        val client = session.httpClient
        // The product id is placed into the path as given, so id 42 gives
        // .../admin/products/42/approval.
        val builder = newRequest("https://shop.example/api/admin/products/$productId/approval", session, token)
        val body = ApprovalBody(decision)
        builder.setBody(body)
        methodStatement(HttpMethod.Companion, builder, builder, client).execute()
    }
}
