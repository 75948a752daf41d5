/*
 * Updates one address by sending a PUT to a URL built from its id, with the given, possibly null,
 * body.
 */
package app.api

import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import ir.velmetix.app.data.AddressBody

class UpdateAddressBlock(
    private val api: ApiClient,
    private val addressId: String,
    private val body: AddressBody?,
) {
    suspend operator fun invoke(token: String?): HttpResponse =
        api.put("https://shop.example/api/addresses/$addressId", token) {
            setBody(body)
        }
}
