package app.api

import io.ktor.client.request.delete

// The storefront's stocked catalogue items, in the form ProductCardRefresh and
// IncrementCountAction run them through performRequest.

/** The add of [itemId] to the seller's storefront; the third argument (the compiled call's continuation) goes unused. */
@Suppress("UNUSED_PARAMETER")
fun AddStorefrontItemRequest(api: ApiClient, itemId: String, continuation: Any?): ApiRequest = object : ApiRequest {
    override suspend fun invoke(token: String) = AddStorefrontItemRequest(api, itemId)(token)
}

/** The removal of the stocked item [productId] from the seller's storefront (DELETE storefronts/mine/items/{id}). */
fun ProductUpdateBlock(api: ApiClient, productId: String): ApiRequest = object : ApiRequest {
    override suspend fun invoke(token: String) =
        api.httpClient.delete(api.buildRequest("https://shop.example/api/storefronts/mine/items/$productId", token))
}
