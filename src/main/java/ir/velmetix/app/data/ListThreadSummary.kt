/*
 * Serializable thread summary whose defaults fill absent fields; unreadCount falls back to zero.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ListThreadSummary(
    val buyerId: String = "",
    val buyerName: String = "",
    val lastMessage: String = "",
    val lastAt: String = "",
    val unreadCount: Int = 0,
)
