/*
 * Sets a storefront active or inactive by posting a StorefrontStatusBody to that storefront's
 * admin status URL.
 */
package app.api

import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import ir.velmetix.app.data.StorefrontStatusBody

class UpdateStorefrontStatusRequest(
    private val api: ApiClient,
    private val storefrontId: String,
    private val active: Boolean,
) {
    suspend operator fun invoke(token: String?): HttpResponse =
        api.post(buildString {
            append("https://shop.example/api")
            append("/admin/storefronts/")
            append(storefrontId)
            append("/status")
        }, token) {
            setBody(StorefrontStatusBody(active))
        }
}
