/*
 * One chat message in a list's thread between a buyer and the seller, sent by the seller when
 * fromSeller is true and otherwise by the buyer.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding still succeeds when keys are absent.
 */
@Serializable
data class ListChatMessage(
    val id: String = "",
    val listId: String = "",
    val buyerId: String = "",
    val fromSeller: Boolean = false,
    val body: String = "",
    val cannedMessageId: String? = null,
    val flagged: Boolean = false,
    val readByBuyer: Boolean = false,
    val readBySeller: Boolean = false,
    val createdAt: String? = null,
)
