@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
package ir.velmetix.app.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class Storefront(val id: String = "", val name: String = "", val slug: String = "", @JsonNames("about", "tagline") val description: String? = null, val logoUrl: String? = null, val phone: String? = null, val address: String? = null, val isActive: Boolean? = null)
