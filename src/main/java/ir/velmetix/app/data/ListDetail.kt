/*
 * Groups a sale list with its progress, orders, bundle round and seat lists; keys missing from the
 * input decode to these defaults.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ListDetail(
    val list: SaleList = SaleList(),
    val progress: ListProgress? = null,
    val mine: List<SaleOrder> = emptyList(),
    val bundle: BundleRound? = null,
    val seats: List<SlotSeats> = emptyList(),
    val completedCount: Int = 0,
)
