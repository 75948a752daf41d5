/*
 * Reads the latest Android release settings with a plain GET built by hand.
 */
package app.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

/**
 * Latest published Android release. Sent without an Authorization header.
 */
internal suspend fun ApiService.FetchAndroidRelease(): HttpResponse {
    // This bypasses newRequestBuilder, so no authorization value is passed anywhere.
    val builder = HttpRequestBuilder()
    builder.url("https://market.example/api/settings/android-release")
    builder.method = HttpMethod.Get
    // Runs the prepared builder on this client.
    return HttpStatement(builder, this.httpClient).execute()
}
