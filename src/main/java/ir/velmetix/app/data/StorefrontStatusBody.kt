package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class StorefrontStatusBody(val active: Boolean)
