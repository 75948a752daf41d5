/*
 * Holds a chosen product's id, title and image list as an immutable value.
 */
package app.ui2

data class PickedProduct(
    val id: String,
    val title: String,
    val images: List<String>
)
