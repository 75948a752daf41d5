package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class StorefrontItemBody(val itemId: String)
