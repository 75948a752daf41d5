package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class Storefront(val id: String = "", val name: String = "", val slug: String = "", val tagline: String? = null, val about: String? = null, val area: String? = null, val rules: String? = null, val logoUrl: String? = null, val phone: String? = null, val address: String? = null, val city: String? = null, val postalCode: String? = null, val isActive: Boolean? = null, val viewCount: Long? = null) {
    /** The line shown under the name: the about text, else the tagline. */
    val description: String? get() = about ?: tagline
    /** The name, the logo as the page's banner and as its avatar, under the names the storefront header reads. */
    val title: String get() = name
    val logo: String? get() = logoUrl
    val avatar: String? get() = logoUrl
}
