/*
 * Pays out one withdrawal with a POST, putting the withdrawal id in the path and the pay code in a
 * WithdrawalPayBody.
 */
package app.api

import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import ir.velmetix.app.data.WithdrawalPayBody

class AdminWithdrawalRequest(
    private val api: BackendApi,
    private val withdrawalId: String,
    private val payCode: String
) {
    suspend operator fun invoke(token: String?): HttpResponse {
        return api.httpClient.post(
            api.newRequest("https://market.example/api/admin/withdrawals/$withdrawalId/pay", token).apply {
                // The body is set inside apply so it lands on the builder that newRequest
                // returned, before post sends it.
                setBody(WithdrawalPayBody(payCode))
            }
        )
    }
}
