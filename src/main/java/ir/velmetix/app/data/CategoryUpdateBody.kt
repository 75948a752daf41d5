package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/** A category's edit: its name, description, icon and order (null order keeps the old one). */
@Serializable
data class CategoryUpdateBody(
    val name: String,
    val description: String?,
    val icon: String?,
    val sortOrder: Int?,
)
