package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/** A storefront as buyers see it: the storefront, its owner and its shelf. */
@Serializable
data class PublicStorefront(
    val storefront: Storefront = Storefront(),
    val owner: PublicStorefrontOwner? = null,
    val shelf: List<ShelfEntry> = emptyList(),
)

@Serializable
data class PublicStorefrontOwner(
    val id: String = "",
    val name: String? = null,
    val city: String? = null,
    val verified: Boolean = false,
)
