/*
 * Fetches the category tree with a GET. The token may be null here and is passed to newRequest
 * unchanged.
 */
package app.api

import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

class GetCategoriesBlock(private val api: BackendApi) {
    suspend operator fun invoke(token: String?): HttpResponse {
        return api.httpClient.get(
            api.newRequest("https://market.example/api/categories/tree", token)
        )
    }
}
