/*
 * Asks for a product upload to be prepared: invoke posts the file name, wrapped in PresignBody, to
 * the product presign path and returns the response.
 */
package app.api

import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import ir.velmetix.app.data.PresignBody

class ProductUploadPresignRequest(
    private val api: ApiClient,
    private val fileName: String
) : ApiRequest {
    override suspend fun invoke(token: String): HttpResponse {
        val httpClient = api.httpClient
        // Body and method match the KYC and support presign requests; only this path differs
        // between them.
        val requestBuilder = api.buildRequest("https://shop.example/api/products/uploads/presign", token)
        requestBuilder.setBody(PresignBody(fileName))
        val method = HttpMethod.Post
        requestBuilder.method = method
        return HttpStatement(requestBuilder, httpClient).execute()
    }
}
