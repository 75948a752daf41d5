/*
 * Fetches admin settings with one GET; the response is returned unread for the caller to check.
 */
package app.api

import io.ktor.client.statement.HttpResponse

class GetAdminSettingsBlock(
    private val api: ApiClient,
) {
    suspend operator fun invoke(token: String?): HttpResponse =
        api.get("https://shop.example/api/admin/settings", token)
}
