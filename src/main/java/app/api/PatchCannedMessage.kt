/*
 * Sends body with PUT, not PATCH, to canned message id with token, and returns the response
 * without checking its status.
 */
package app.api

import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import ir.velmetix.app.data.CannedPatchBody

internal suspend fun patchCannedMessage(
    client: ApiClient,
    token: String,
    id: String,
    body: CannedPatchBody?
): HttpResponse {
    return client.httpClient.putStatement(client.request("https://shop.example/api/admin/canned-messages/$id", token) {
        setBody(body)
    }).execute()
}
