/*
 * Adds one item, by id, to the caller's own storefront with a single POST sent through ApiClient.
 */
package app.api

import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import ir.velmetix.app.data.StorefrontItemBody

class AddStorefrontItemRequest(
    private val api: ApiClient,
    private val itemId: String,
) {
    suspend operator fun invoke(token: String?): HttpResponse =
        api.post(buildString {
            append("https://shop.example/api")
            append("/storefronts/mine/items")
        }, token) {
            setBody(StorefrontItemBody(itemId))
        }
}
