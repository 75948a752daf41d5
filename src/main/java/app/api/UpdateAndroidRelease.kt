/*
 * PUTs the Android release body with token to a fixed URL with no id and returns the response
 * without checking its status.
 */
package app.api

import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import ir.velmetix.app.data.AndroidReleaseBody

internal suspend fun updateAndroidRelease(
    client: ApiClient,
    token: String,
    body: AndroidReleaseBody?
): HttpResponse {
    return client.httpClient.putStatement(client.request("https://shop.example/api/settings/android-release", token) {
        setBody(body)
    }).execute()
}
