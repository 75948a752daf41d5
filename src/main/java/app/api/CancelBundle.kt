/*
 * Sends a body-less POST that cancels one bundle of a list and returns the raw HttpResponse.
 */
package app.api

import io.ktor.client.statement.HttpResponse

/**
 * POST /api/lists/:listId/bundles/:bundleId/cancel
 */
internal suspend fun ApiService.CancelBundle(
    listId: String,
    bundleId: String,
    authorizationHeader: String?,
): HttpResponse {
    // Both ids are interpolated into the path unchanged.
    return this.httpClient
        .newRequestBuilder(
            "https://market.example/api/lists/$listId/bundles/$bundleId/cancel",
            authorizationHeader,
        )
        .post()
}
