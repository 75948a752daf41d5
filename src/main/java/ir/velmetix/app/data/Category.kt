package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/**
 * Only id is required, and children nests Category, so trees of any depth decode.
 */
@Serializable
data class Category(
    val id: String,
    val name: String = "",
    val slug: String = "",
    val description: String? = null,
    val icon: String? = null,
    val imageUrl: String? = null,
    val parentId: String? = null,
    @JvmField val sortOrder: Int = 0,
    val children: List<Category> = emptyList(),
)

/** The child categories, under the name the category picker's chips read. */
val Category.subcategories: List<Category> get() = children
