/*
 * Requests the admin sales report over a range with an authorized GET. Both bounds go in as query
 * parameters, and the response is returned unread.
 */
package app.api

import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

class GetSalesReportRequest(
    private val apiClient: ApiClient,
    private val token: String,
    private val dayASCWithBOMToPersianDate: String,
    private val toDate: String
) {
    suspend fun execute(): HttpResponse {
        val httpClient = apiClient.httpClient
        val requestBuilder = Api.RequestHelper.authorizedRequest("https://shop.example/api/admin/reports/sales", apiClient, token)
        // Both bounds are sent as given, even when empty. Nothing here checks their format or that
        // from comes before to.
        requestBuilder.parameter("from", this.dayASCWithBOMToPersianDate)
        requestBuilder.parameter("to", this.toDate)
        return Api.RequestHelper.prepareGet(HttpMethod.Companion, requestBuilder, requestBuilder, httpClient).execute()
    }
}
