/*
 * Rejects one withdrawal with an authorized POST. The id is placed into the path as given and the
 * reason is wrapped in a WithdrawalRejectBody. Type info for that body is attached before the
 * request is prepared and executed.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import ir.velmetix.app.data.WithdrawalRejectBody
import kotlin.reflect.typeOf

class RejectWithdrawalRequest(
    private val apiClient: ApiClient,
    private val token: String,
    private val id: String,
    private val reason: String
) {
    suspend fun execute(): HttpResponse {
        val httpClient = apiClient.httpClient
        val requestBuilder = Api.RequestHelper.authorizedRequest("https://shop.example/api/admin/withdrawals/$id/reject", apiClient, token)
        val body = WithdrawalRejectBody(reason)
        requestBuilder.body = body
        // If typeOf throws, null stands in for the full type and setBodyType works from the class
        // alone.
        Api.RequestHelper.setBodyType(
            WithdrawalRejectBody::class,
            try {
                typeOf<WithdrawalRejectBody>()
            } catch (_: Throwable) {
                null
            },
            requestBuilder
        )
        return Api.RequestHelper.preparePost(
            HttpMethod.Companion,
            requestBuilder,
            requestBuilder,
            httpClient
        ).execute()
    }
}
