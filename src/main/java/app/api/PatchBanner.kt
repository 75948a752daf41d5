/*
 * Sends body with PUT, not PATCH, to banner id with token, passing a null body through as given,
 * and returns the response unchecked.
 */
package app.api

import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import ir.velmetix.app.data.BannerPatchBody

internal suspend fun patchBanner(
    client: ApiClient,
    token: String,
    id: String,
    body: BannerPatchBody?
): HttpResponse {
    return client.httpClient.putStatement(client.request("https://shop.example/api/admin/banners/$id", token) {
        setBody(body)
    }).execute()
}
