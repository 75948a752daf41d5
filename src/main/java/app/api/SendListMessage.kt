/*
 * Posts a message to a list's messages endpoint. The request body is the object supplied when the
 * instance was built, which may be null.
 */
package app.api

import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import ir.velmetix.app.data.SendListMessageBody

class SendListMessage(
    private val api: BackendApi,
    private val listId: String,
    private val body: SendListMessageBody?
) {
    suspend operator fun invoke(token: String?): HttpResponse {
        return api.httpClient.post(
            api.newRequest("https://market.example/api/lists/$listId/messages", token).apply {
                // The label is needed because inside apply a bare body would resolve to the
                // builder's own body property, not to this class's field.
                setBody(this@SendListMessage.body)
            }
        )
    }
}
