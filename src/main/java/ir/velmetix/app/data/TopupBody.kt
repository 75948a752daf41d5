package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class TopupBody(val amount: Long)
