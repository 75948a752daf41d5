/*
 * Draws one slot's card from its constructor values: a bold seat summary, then either a wrapping
 * grid of seat chips or a one-line status row with a cancel button for the user's own slot. When
 * the slot is both the current one and the user's own, a bordered panel follows with option chips
 * for each axis name, a quantity field and submit and retry buttons. The class keeps no state of
 * its own; taps and edits go straight to caller callbacks, and cancel and submit hand back the
 * whole slotSeats.
 */
package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui2.AmountVisualTransformation as NumberVisualTransformation
import app.theme.CardPadding
import app.theme.ItemSpacing
import app.theme.S2Sidebar
import ir.velmetix.app.data.ListAxis
import ir.velmetix.app.data.Seat
import ir.velmetix.app.data.SlotSeats

/**
 * Values are read only when Content composes, so a changed flag or text appears only through a new
 * instance; seatColors is the one snapshot map passed in.
 */
class SeatMapContent(
    private val slotSeats: SlotSeats,
    private val showHeader: Boolean,
    private val currentSlotId: String,
    private val isOwnSlot: Boolean,
    private val showHints: Boolean,
    private val onSeatTap: (Seat) -> Unit,
    private val onCancelTap: (SlotSeats) -> Unit,
    private val isCancelled: Boolean,
    private val inputText: String,
    private val onInputChange: (String) -> Unit,
    private val axes: List<ListAxis>,
    private val seatColors: SnapshotStateMap<String, String>,
    private val onAxisItemSelected: (String, String) -> Unit,
    private val isReadOnly: Boolean,
    private val onSubmit: (SlotSeats) -> Unit,
    private val onRetry: () -> Unit
) {
    /**
     * FlowRow is marked ExperimentalLayoutApi, so Content must opt in to call it.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun Content() {
        Column(
            modifier = Modifier.padding(CardPadding),
            verticalArrangement = Arrangement.spacedBy(ItemSpacing)
        ) {
            // Seat count summary
            Text(seatSummary(slotSeats), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)

            // showHeader picks the layout: true gives the seat chip grid with 6 dp gaps, false
            // gives the compact status row, never both.
            if (showHeader) {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // The hint and own-slot flags and both tap callbacks are passed on to
                    // SeatChips as they are.
                    SeatChips(slotSeats, showHints, isOwnSlot, onSeatTap, onCancelTap)
                }
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Sold/Full indicator
                    val statusText = when {
                        // Checks run in order, so a seat with status "mine" wins over isCancelled:
                        // a cancelled slot holding the user's seat still shows the own-order
                        // label, and the last label appears only when neither holds.
                        slotSeats.seats.any { it.status == "mine" } -> "✓ سفارش من در این دور"
                        isCancelled -> "لغو شد"
                        else -> "پر شد ✅"
                    }
                    Text(statusText, color = S2Sidebar, style = MaterialTheme.typography.labelSmall)

                    // Cancel button (for user's own slot)
                    if (isOwnSlot) {
                        TextButton(onClick = { onCancelTap(slotSeats) }, shape = MaterialTheme.shapes.medium) {
                            CancelLabel()
                        }
                    }
                }
            }

            // The panel needs both conditions: with currentSlotId "a", a slot with id "a" that is
            // not the user's own shows nothing, and neither does the user's own slot with id "b".
            if (currentSlotId == slotSeats.id && isOwnSlot) {
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .clip(MaterialTheme.shapes.medium)
                        .border(BorderStroke(1.dp, MaterialTheme.colorScheme.primary), MaterialTheme.shapes.medium)
                        .padding(ItemSpacing),
                    verticalArrangement = Arrangement.spacedBy(ItemSpacing)
                ) {
                    // One labelled group is drawn for each axis name, in the slot's own order.
                    slotSeats.axisNames.forEach { axisName ->
                        Column {
                            Text(axisName, color = S2Sidebar, style = MaterialTheme.typography.labelSmall)
                            // Options come from the first axis with a matching name; an axis name
                            // missing from axes still shows its label, just with no chips.
                            val options = axes.firstOrNull { it.name == axisName }?.options ?: emptyList()
                            FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                                AxisOptionChips(options, seatColors, axisName, onAxisItemSelected)
                            }
                        }
                    }
                    // Quantity input, only when more than one can be ordered
                    if (slotSeats.maxQuantity > 1) {
                        // Shown only when maxQuantity is above 1, so a slot capped at 1 or less
                        // has no quantity field; the raw text goes to onInputChange, and
                        // NumberVisualTransformation changes only how it is displayed.
                        OutlinedTextField(
                            value = inputText,
                            onValueChange = { onInputChange(it) },
                            modifier = Modifier.fillMaxWidth(),
                            label = { QuantityLabel() },
                            visualTransformation = NumberVisualTransformation,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            singleLine = true,
                            shape = MaterialTheme.shapes.medium
                        )
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(ItemSpacing)) {
                        // weight(1f) lets submit take the width left beside retry; isReadOnly
                        // disables submit only, while retry stays usable.
                        Button(
                            onClick = { onSubmit(slotSeats) },
                            modifier = Modifier.weight(1f),
                            enabled = !isReadOnly,
                            shape = MaterialTheme.shapes.medium
                        ) {
                            SubmitLabel()
                        }
                        TextButton(onClick = onRetry, shape = MaterialTheme.shapes.medium) {
                            RetryLabel()
                        }
                    }
                }
            }
        }
    }
}
