/*
 * Resolves one dispute with an authorized POST to a path built from its id. The resolution and
 * note travel together in a DisputeResolveBody, whose type info is attached before the request is
 * prepared and executed.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import ir.velmetix.app.data.DisputeResolveBody
import kotlin.reflect.typeOf

class ResolveDisputeRequest(
    private val apiClient: ApiClient,
    private val token: String,
    private val id: String,
    private val resolution: String,
    private val note: String
) {
    suspend fun execute(): HttpResponse {
        val httpClient = apiClient.httpClient
        val requestBuilder = Api.RequestHelper.authorizedRequest("https://shop.example/api/admin/disputes/$id/resolve", apiClient, token)
        // The body takes resolution and note in that order. Neither is checked for being empty
        // here.
        val body = DisputeResolveBody(resolution, note)
        requestBuilder.body = body
        Api.RequestHelper.setBodyType(
            DisputeResolveBody::class,
            try {
                typeOf<DisputeResolveBody>()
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
