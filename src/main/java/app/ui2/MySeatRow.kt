/*
 * Groups a Seat with its slot label string as one value.
 */
package app.ui2

import ir.velmetix.app.data.Seat

data class MySeatRow(
    val seat: Seat,
    val slotLabelText: String
)
