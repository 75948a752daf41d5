package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class OrderPaymentBody(val method: String = "gateway")
