package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class AuditRow(
    val id: String,
    val actorId: String = "",
    val actorPhone: String? = null,
    val action: String = "",
    val entity: String = "",
    val entityId: String? = null,
    val meta: String? = null,
    val createdAt: String? = null,
)
