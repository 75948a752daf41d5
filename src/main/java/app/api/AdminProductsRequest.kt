/*
 * Fetches the admin product list with a GET to a fixed endpoint, passing the caller's non-null
 * token to api.newRequest along with the URL.
 */
package app.api

import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

class AdminProductsRequest(private val api: BackendApi) {
    suspend operator fun invoke(token: String): HttpResponse {
        return api.httpClient.get(
            api.newRequest("https://market.example/api/admin/products", token)
        )
    }
}
