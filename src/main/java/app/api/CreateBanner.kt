/*
 * POSTs body to the admin banners endpoint with token, passing body to setBody as given, null
 * included, and returns the response unchecked.
 */
package app.api

import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import ir.velmetix.app.data.BannerCreateBody

internal suspend fun createBanner(
    client: ApiClient,
    token: String,
    body: BannerCreateBody?
): HttpResponse {
    return client.httpClient.postStatement(client.request("https://shop.example/api/admin/banners", token) {
        setBody(body)
    }).execute()
}
