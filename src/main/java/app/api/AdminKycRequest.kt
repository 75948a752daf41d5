/*
 * Sends an authorized POST that rejects one KYC entry. The id goes into the path as given and the
 * reason travels as a KycRejectBody. The body's type info is attached to the builder before the
 * request is prepared and executed.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import ir.velmetix.app.data.KycRejectBody
import kotlin.reflect.typeOf

class AdminKycRequest(
    private val apiClient: ApiClient,
    private val token: String,
    private val id: String,
    private val reason: String
) {
    suspend fun execute(): HttpResponse {
        val httpClient = apiClient.httpClient
        val requestBuilder = Api.RequestHelper.authorizedRequest("https://shop.example/api/admin/kyc/$id/reject", apiClient, token)
        val body = KycRejectBody(reason)
        requestBuilder.body = body
        // The type info is set after the body is assigned. If typeOf throws, null is passed and
        // setBodyType gets only the class.
        Api.RequestHelper.setBodyType(
            KycRejectBody::class,
            try {
                typeOf<KycRejectBody>()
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
