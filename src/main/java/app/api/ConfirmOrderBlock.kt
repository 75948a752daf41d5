/*
 * Confirms one bundle in a list with a POST that has no body. The path is built from the list and
 * bundle ids the instance holds.
 */
package app.api

import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse

class ConfirmOrderBlock(
    private val api: BackendApi,
    private val listId: String,
    private val bundleId: String
) {
    suspend operator fun invoke(token: String?): HttpResponse {
        return api.httpClient.post(
            api.newRequest("https://market.example/api/lists/$listId/bundles/$bundleId/confirm", token)
        )
    }
}
