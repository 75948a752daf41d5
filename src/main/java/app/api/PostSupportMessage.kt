/*
 * Posts an admin reply into one support thread, with the thread id in the path and the message and
 * attachment sent as the request body.
 */
package app.api

import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import ir.velmetix.app.data.SupportMessageBody

suspend fun MarketApi.postSupportMessage(
    token: String,
    threadId: String,
    message: String,
    attachment: String
): HttpResponse {
    val client = httpClient
    return client.prepareStatement(
        newRequest("https://market.example/api/support/admin/threads/$threadId/messages", token)
    ) {
        method = HttpMethod.Post
        // Both strings are sent together even when attachment is empty; setBody leaves encoding
        // the object to the content handling configured on httpClient.
        setBody(SupportMessageBody(message, attachment))
    }.execute()
}
