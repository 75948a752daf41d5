package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class AdminBanner(val id: String, val title: String = "", val imageUrl: String = "", val description: String? = null, val linkUrl: String? = null, val position: Int = 0, val active: Boolean = true)
