/*
 * Immutable category entry whose categoryId, title and subtitle simply return id, name and path.
 */
package app.ui

data class CategoryChoice(
    val id: String,
    val name: String,
    val depth: Int,
    val path: String,
    val icon: String?,
    val hasChildren: Boolean,
) {
    val categoryId: String get() = id
    val title: String get() = name
    val subtitle: String get() = path
}
