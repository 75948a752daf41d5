package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class StorefrontPatch(val slug: String, val title: String, val phone: String?, val address: String?, val city: String?, val postalCode: String?, val enabled: Boolean?, val tagline: String? = null, val area: String? = null, val about: String? = null, val rules: String? = null)
