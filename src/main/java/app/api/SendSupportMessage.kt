/*
 * Posts a support message by packing the subject and text given when the instance was built into a
 * SupportMessageBody, which becomes the request body.
 */
package app.api

import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import ir.velmetix.app.data.SupportMessageBody

class SendSupportMessage(
    private val api: BackendApi,
    private val subject: String,
    private val text: String
) {
    suspend operator fun invoke(token: String?): HttpResponse {
        return api.httpClient.post(
            api.newRequest("https://market.example/api/support/messages", token).apply {
                // A new body object is built on each invoke, so repeated calls send the same
                // subject and text.
                setBody(SupportMessageBody(subject, text))
            }
        )
    }
}
