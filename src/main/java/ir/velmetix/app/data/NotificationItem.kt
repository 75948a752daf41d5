package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class NotificationItem(
    val id: String,
    val title: String = "",
    val body: String = "",
    val link: String? = null,
    val isRead: Boolean = false,
    val createdAt: String? = null,
) {
    companion object {
        /** A copy marked read (ActionRunner's mark-all). */
        fun markedRead(item: NotificationItem): NotificationItem = item.copy(isRead = true)
    }
}

/** Whether it was read (the notifications screen reads it under this name). */
val NotificationItem.read: Boolean get() = isRead
