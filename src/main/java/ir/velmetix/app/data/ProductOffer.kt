package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductOffer(@JvmField val active: Boolean = false)
