/*
 * Posts roles to users/me/roles: invoke turns the roles string into a list with
 * LanguageModePreference.parseRoleList and wraps that list in RolesBody.
 */
package app.api

import app.prefs.LanguageModePreference
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import ir.velmetix.app.data.RolesBody

class UserRolesUpdateRequest(
    private val api: ApiClient,
    private val roles: String
) : ApiRequest {
    override suspend fun invoke(token: String): HttpResponse {
        val httpClient = api.httpClient
        val requestBuilder = api.buildRequest("https://shop.example/api/users/me/roles", token)
        // Parsing runs on each invoke, not at construction, so anything parseRoleList throws comes
        // out of invoke before the request is sent.
        requestBuilder.setBody(RolesBody(LanguageModePreference.parseRoleList(roles)))
        val method = HttpMethod.Post
        requestBuilder.method = method
        return HttpStatement(requestBuilder, httpClient).execute()
    }
}
