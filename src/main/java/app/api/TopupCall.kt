/*
 * Sends a wallet top-up amount to the payments endpoint and returns the raw HttpResponse unread.
 */
package app.api

import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import ir.velmetix.app.data.TopupBody

internal class TopupCall(
    private val session: ApiClient,
    private val amount: Long,
) {
    suspend operator fun invoke(token: String): HttpResponse = run {
        val client = session.httpClient
        val builder = newRequest("https://shop.example/api/payments/wallet/topup", session, token)
        // The Long amount goes into TopupBody unchanged; zero or negative values are not rejected
        // here.
        val body = TopupBody(amount)
        builder.setBody(body)
        methodStatement(HttpMethod.Companion, builder, builder, client).execute()
    }
}
