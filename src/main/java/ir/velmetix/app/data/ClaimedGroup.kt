package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ClaimedGroup(val quantity: Int = 0, val attributes: Map<String, String>? = null)
