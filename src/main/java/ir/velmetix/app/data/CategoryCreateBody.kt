package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/** A new category: its name, the parent's id (null for a top-level one), icon, image, slug and order. */
@Serializable
data class CategoryCreateBody(
    val name: String,
    val parentId: String? = null,
    val icon: String? = null,
    val imageUrl: String? = null,
    val slug: String? = null,
    val sortOrder: Int? = null,
)
