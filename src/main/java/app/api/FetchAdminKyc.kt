/*
 * Performs a GET on the admin KYC endpoint and returns the response unparsed.
 */
package app.api

import io.ktor.client.statement.HttpResponse

/** GET /api/admin/kyc */
internal suspend fun ApiService.FetchAdminKyc(authorizationHeader: String?): HttpResponse {
    return this.httpClient
        .newRequestBuilder("https://market.example/api/admin/kyc", authorizationHeader)
        .get()
}
