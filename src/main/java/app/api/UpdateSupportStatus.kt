/*
 * Sets the status of one support thread with an admin POST. The thread id goes in the path and the
 * status string goes in a SupportStatusBody.
 */
package app.api

import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import ir.velmetix.app.data.SupportStatusBody

class UpdateSupportStatus(
    private val api: BackendApi,
    private val threadId: String,
    private val status: String
) {
    suspend operator fun invoke(token: String?): HttpResponse {
        return api.httpClient.post(
            api.newRequest("https://market.example/api/support/admin/threads/$threadId/status", token).apply {
                // The status string is sent as given, with no check against allowed values before
                // the request.
                setBody(SupportStatusBody(status))
            }
        )
    }
}
