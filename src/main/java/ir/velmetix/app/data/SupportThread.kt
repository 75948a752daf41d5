package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/** A user's support conversation: its status ("open" or "closed"), the user, and the messages in order. */
@Serializable
data class SupportThread(
    val id: String,
    val status: String = "open",
    val user: SupportUser? = null,
    val messages: List<SupportMessage>? = null,
)

@Serializable
data class SupportUser(
    val id: String = "",
    val firstName: String? = null,
    val lastName: String? = null,
    val username: String? = null,
    val phone: String? = null,
)

/** One message of a support thread: text, a photo, or both; [fromSupport] marks the platform's replies. */
@Serializable
data class SupportMessage(
    val id: String,
    val text: String? = null,
    val imageUrl: String? = null,
    val fromSupport: Boolean = false,
    val senderId: String = "",
    val createdAt: String? = null,
)
