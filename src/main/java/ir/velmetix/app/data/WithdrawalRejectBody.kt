package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawalRejectBody(val reason: String)
