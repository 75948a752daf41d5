package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class SupportStatusBody(val status: String)
