package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/** A support thread in the admin inbox: the user, the last message and how many of theirs are unread. */
@Serializable
data class SupportThreadRow(
    val id: String,
    val status: String = "open",
    val userName: String? = null,
    val userPhone: String? = null,
    val lastMessage: String = "",
    val lastAt: String? = null,
    val unreadCount: Int = 0,
)
