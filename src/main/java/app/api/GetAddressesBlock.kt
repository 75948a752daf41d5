/*
 * Fetches addresses with one GET, passing the possibly null token to ApiClient unchanged.
 */
package app.api

import io.ktor.client.statement.HttpResponse

class GetAddressesBlock(
    private val api: ApiClient,
) {
    suspend operator fun invoke(token: String?): HttpResponse =
        api.get("https://shop.example/api/addresses", token)
}
