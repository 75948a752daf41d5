/*
 * Fetches a single review identified by reviewer and product together.
 */
package app.api

import io.ktor.client.statement.HttpResponse

internal suspend fun ApiService.FetchReview(
    reviewerId: String,
    productId: String,
    authorizationHeader: String?,
): HttpResponse {
    // Order matters: reviewerId precedes productId in the path.
    return this.httpClient
        .newRequestBuilder("https://market.example/api/reviews/$reviewerId/$productId", authorizationHeader)
        .get()
}
