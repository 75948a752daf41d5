/*
 * Asks for a support upload to be prepared: invoke posts the file name, wrapped in PresignBody, to
 * the support presign path and returns the response.
 */
package app.api

import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import ir.velmetix.app.data.PresignBody

class SupportUploadPresignRequest(
    private val api: ApiClient,
    private val fileName: String
) : ApiRequest {
    override suspend fun invoke(token: String): HttpResponse {
        val httpClient = api.httpClient
        // Body and method match the KYC and product presign requests; only the support path
        // differs.
        val requestBuilder = api.buildRequest("https://shop.example/api/support/uploads/presign", token)
        requestBuilder.setBody(PresignBody(fileName))
        val method = HttpMethod.Post
        requestBuilder.method = method
        return HttpStatement(requestBuilder, httpClient).execute()
    }
}
