/*
 * Models one sale list for admin views, for kotlinx serialization.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/**
 * Only id is required; absent keys take their defaults, and createdAt stays null when missing.
 */
@Serializable
data class AdminSaleList(
    val id: String,
    val code: String = "",
    val kind: String = "simple",
    val status: String = "draft",
    val unitPrice: Long = 0,
    val createdAt: String? = null,
    val product: AdminListProductRef = AdminListProductRef(),
    val seller: AdminOwnerRef = AdminOwnerRef(),
)
