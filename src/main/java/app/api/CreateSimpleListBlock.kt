/*
 * Creates a list by posting the given body, which may be null, to the lists endpoint with the
 * token.
 */
package app.api

import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import ir.velmetix.app.data.CreateSimpleListBody

class CreateSimpleListBlock(
    private val api: ApiClient,
    private val body: CreateSimpleListBody?,
) {
    suspend operator fun invoke(token: String?): HttpResponse =
        api.post("https://shop.example/api/lists", token) {
            setBody(body)
        }
}
