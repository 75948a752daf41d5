/*
 * Fetches payment history with one GET and returns the raw HttpResponse without checking its
 * status.
 */
package app.api

import io.ktor.client.statement.HttpResponse

class GetPaymentHistoryBlock(
    private val api: ApiClient,
) {
    suspend operator fun invoke(token: String?): HttpResponse =
        api.get("https://shop.example/api/payments/history", token)
}
