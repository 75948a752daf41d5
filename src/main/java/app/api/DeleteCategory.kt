/*
 * Issues a DELETE for one category and hands back the unparsed HttpResponse.
 */
package app.api

import io.ktor.client.statement.HttpResponse

/** DELETE /api/categories/:id */
internal suspend fun ApiService.DeleteCategory(
    categoryId: String,
    authorizationHeader: String?,
): HttpResponse {
    // categoryId becomes the last path segment.
    return this.httpClient
        .newRequestBuilder("https://market.example/api/categories/$categoryId", authorizationHeader)
        .delete()
}
