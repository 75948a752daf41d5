package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class AdminCannedMessage(val id: String)
