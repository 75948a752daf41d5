package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class AdminDispute(val id: String)
