/*
 * Marks one bundle of a list as completed by the seller with a POST that has no body. The listId
 * and bundleId are fixed when the instance is built and go into the path as given.
 */
package app.api

import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse

class CompleteBySellerBlock(
    private val api: BackendApi,
    private val listId: String,
    private val bundleId: String
) {
    suspend operator fun invoke(token: String?): HttpResponse {
        return api.httpClient.post(
            api.newRequest(
                "https://market.example/api/lists/$listId/bundles/$bundleId/complete-by-seller",
                token
            )
        )
    }
}
