package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/**
 * Absent keys fall back to empty lists, false and a qtyPerBundle of 1.
 */
@Serializable
data class SlotSeats(
    val slotId: String = "",
    val attrs: Map<String, String>? = null,
    val freeAxes: List<String> = emptyList(),
    val isRandom: Boolean = false,
    val qtyPerBundle: Int = 1,
    val seats: List<Seat> = emptyList(),
)
