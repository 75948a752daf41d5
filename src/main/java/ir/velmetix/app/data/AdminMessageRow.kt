package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/** ردیف پیام در فهرست ادمین. */
@Serializable
data class AdminMessageRow(
    val id: String,
    val fromSeller: Boolean = false,
    val body: String = "",
    val flagged: Boolean = false,
    val createdAt: String? = null,
    val buyer: AdminOwnerRef = AdminOwnerRef(),
    val list: AdminMessageList = AdminMessageList(),
)
