package app.api

import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import ir.velmetix.app.data.CreateProductBody

/**
 * Creates a product from body, which may be null.
 */
class CreateProductBlock(
    private val api: ApiClient,
    private val body: CreateProductBody?,
) {
    /**
     * A null body is still passed to setBody; the existing comment says it becomes NullBody.
     */
    suspend operator fun invoke(token: String?): HttpResponse =
        api.post(buildString {
            append("https://shop.example/api")
            append("/products")
        }, token) {
            // A null body is sent as NullBody, still typed as CreateProductBody
            setBody(body)
        }
}
