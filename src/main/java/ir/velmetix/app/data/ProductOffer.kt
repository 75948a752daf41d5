package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductOffer(val active: Boolean = false)
