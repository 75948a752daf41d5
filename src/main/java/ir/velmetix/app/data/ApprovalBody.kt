package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ApprovalBody(val decision: String)
