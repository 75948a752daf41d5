package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class Storefront(val id: String = "", val name: String = "", val slug: String = "", val description: String? = null, val logoUrl: String? = null, val phone: String? = null, val address: String? = null, val isActive: Boolean? = null)
