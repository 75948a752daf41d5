/*
 * Fetches the admin dispute list, narrowing it by status only when one is given.
 */
package app.api

import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse

/** GET /api/admin/disputes, with an optional status filter. */
internal suspend fun ApiService.FetchAdminDisputes(
    status: String?,
    authorizationHeader: String?,
): HttpResponse {
    // A null, empty or whitespace-only status omits the parameter, while "open" would add
    // ?status=open.
    return this.httpClient
        .newRequestBuilder("https://market.example/api/admin/disputes", authorizationHeader)
        .apply { if (!status.isNullOrBlank()) parameter("status", status) }
        .get()
}
