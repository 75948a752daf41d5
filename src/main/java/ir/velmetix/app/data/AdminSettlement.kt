/*
 * Serializable settlement record with supplier amount, platform fee and a paid flag; only id lacks
 * a default, so only id must be present when decoding.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class AdminSettlement(
    val id: String,
    val supplierAmount: Long = 0,
    val platformFee: Long = 0,
    val supplierPaid: Boolean = false,
    val status: String = "pending",
    val createdAt: String? = null,
    val list: AdminSettlementList = AdminSettlementList(),
    val supplier: AdminOwnerRef? = null,
) {
    /**
     * Read-only alias that returns id unchanged.
     */
    val settlementId: String get() = id
}
