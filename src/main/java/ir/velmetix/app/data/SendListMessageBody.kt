/*
 * Serializable message payload; buyerId, body, cannedMessageId and value are all optional and
 * default to null.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class SendListMessageBody(
    val buyerId: String? = null,
    val body: String? = null,
    val cannedMessageId: String? = null,
    val value: String? = null,
)
