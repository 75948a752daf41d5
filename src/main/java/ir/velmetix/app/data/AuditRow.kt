package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class AuditRow(val id: String)
