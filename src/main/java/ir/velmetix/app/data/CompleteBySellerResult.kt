/*
 * Serializable result pairing a success flag with claimed groups, defaulting to true and empty
 * when absent.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class CompleteBySellerResult(
    val ok: Boolean = true,
    val claimed: List<ClaimedGroup> = emptyList(),
)
