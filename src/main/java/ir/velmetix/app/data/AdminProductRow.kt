/*
 * Models one product row for admin views, for kotlinx serialization.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/**
 * Only id is required; any other key missing from the input decodes to the default shown.
 */
@Serializable
data class AdminProductRow(
    val id: String,
    val title: String = "",
    val refPrice: Long = 0,
    val status: String = "active",
    val approval: String = "pending",
    val isCatalog: Boolean = false,
    val owner: AdminOwnerRef = AdminOwnerRef(),
    val category: CategoryRef? = null,
)
