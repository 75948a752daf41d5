package api

import app.api.ApiRequest
import io.ktor.client.request.delete

/** The DELETE of the banner [id] as DeleteBannerAction runs it through performRequest (its third argument is not used). */
@Suppress("UNUSED_PARAMETER")
fun DeleteBannerRequest(api: ApiClient, id: String, unused: Any?): ApiRequest = object : ApiRequest {
    override suspend fun invoke(token: String) =
        api.httpClient.delete(api.buildRequest("https://shop.example/api/admin/banners/$id", token))
}
