package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class AdminDispute(
    val id: String,
    val reason: String = "",
    val status: String = "open",
    val resolution: String? = null,
    val createdAt: String? = null,
    val openedBy: AdminPerson = AdminPerson(),
    val order: AdminDisputeOrder = AdminDisputeOrder(),
)
