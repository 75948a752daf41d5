package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class StorefrontItem(val product: ProductCard? = null, val own: Boolean = false)
