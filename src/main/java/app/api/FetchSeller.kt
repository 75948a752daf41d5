/*
 * GETs one seller by id.
 */
package app.api

import io.ktor.client.statement.HttpResponse

internal suspend fun ApiService.FetchSeller(sellerId: String, authorizationHeader: String?): HttpResponse {
    // sellerId is interpolated as the final path segment.
    return this.httpClient
        .newRequestBuilder("https://market.example/api/sellers/$sellerId", authorizationHeader)
        .get()
}
