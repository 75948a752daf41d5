package app.api

import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

class FetchReferralSummary(private val api: BackendApi) {
    /**
     * Token is required; the response is returned without any status check.
     */
    suspend operator fun invoke(token: String): HttpResponse {
        return api.httpClient.get(
            api.newRequest("https://shop.example/api/referrals/me", token)
        )
    }
}
