/*
 * Submits KYC data with an authorized POST, where the data may be absent. A present KycBody is
 * sent as the body. When it is null, NullBody is sent instead. Either way the KycBody type info is
 * attached before preparing and executing.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import ir.velmetix.app.data.KycBody
import kotlin.reflect.typeOf

class SubmitKycBlock(
    private val apiClient: ApiClient,
    private val token: String,
    private val newName: KycBody?
) {
    suspend fun execute(): HttpResponse {
        val httpClient = apiClient.httpClient
        val requestBuilder = Api.RequestHelper.authorizedRequest("https://shop.example/api/kyc", apiClient, token)
        val body: KycBody? = newName
        // Both branches attach the same KycBody type info. The only difference is whether the body
        // is NullBody or the given object.
        if (body == null) {
            // A missing body is sent as an explicit empty body
            requestBuilder.body = NullBody
            Api.RequestHelper.setBodyType(
                KycBody::class,
                try {
                    typeOf<KycBody>()
                } catch (_: Throwable) {
                    null
                },
                requestBuilder
            )
        } else {
            requestBuilder.body = body
            Api.RequestHelper.setBodyType(
                KycBody::class,
                try {
                    typeOf<KycBody>()
                } catch (_: Throwable) {
                    null
                },
                requestBuilder
            )
        }
        return Api.RequestHelper.preparePost(
            HttpMethod.Companion,
            requestBuilder,
            requestBuilder,
            httpClient
        ).execute()
    }
}
