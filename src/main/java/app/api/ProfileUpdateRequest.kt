/*
 * Sends the profile to users/me with a PUT; the profile may be null and is passed to setBody
 * unchanged, then run on the client from ApiClient.
 */
package app.api

import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import ir.velmetix.app.data.ProfileBody

class ProfileUpdateRequest(
    private val api: ApiClient,
    private val profile: ProfileBody?
) : ApiRequest {
    override suspend fun invoke(token: String): HttpResponse {
        val httpClient = api.httpClient
        val requestBuilder = api.buildRequest("https://shop.example/api/users/me", token)
        // A null profile is sent as NullBody, still typed as ProfileBody
        requestBuilder.setBody(profile)
        // This is the only request among these that uses PUT; the other writes use POST.
        val method = HttpMethod.Put
        requestBuilder.method = method
        return HttpStatement(requestBuilder, httpClient).execute()
    }
}
