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
) {
    /** Other names under which the seat map reads the slot's id and its free axes. */
    val id: String get() = slotId
    val axisNames: List<String> get() = freeAxes

    /** How many seats of the slot are still free: the most one order may take. */
    val maxQuantity: Int get() = seats.count { it.status == "free" }
}
