package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class SupportThreadRow(val id: String)
