package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductOwner(val id: String = "", val firstName: String? = null, val lastName: String? = null, val name: String? = null, val city: String? = null, val isVerified: Boolean = false)
