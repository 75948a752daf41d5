/*
 * Posts an admin action for one user, with the user id and action joined into the URL path and no
 * body set.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

class AdminUserActionRequest(
    private val api: ApiClient,
    private val userId: String,
    private val action: String
) : ApiRequest {
    override suspend fun invoke(token: String): HttpResponse {
        val httpClient = api.httpClient
        // For userId 42 and action ban the URL becomes .../api/admin/users/42/ban; both values go
        // in exactly as given.
        val requestBuilder = api.buildRequest("https://shop.example/api/admin/users/" + userId + "/" + action, token)
        val method = HttpMethod.Post
        requestBuilder.method = method
        return HttpStatement(requestBuilder, httpClient).execute()
    }
}
