/*
 * Sends a POST with no body to the close endpoint of the list whose id was given when the instance
 * was built, and returns the response unread.
 */
package app.api

import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse

class GetSaleBlock(
    private val api: BackendApi,
    private val listId: String
) {
    suspend operator fun invoke(token: String?): HttpResponse {
        return api.httpClient.post(
            api.newRequest("https://market.example/api/lists/$listId/close", token)
        )
    }
}
