/*
 * Serializable wallet transaction; missing createdAt or note decode as null.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class WalletTxn(
    val id: String,
    val type: String,
    val amount: Long,
    val createdAt: String? = null,
    val note: String? = null,
)
