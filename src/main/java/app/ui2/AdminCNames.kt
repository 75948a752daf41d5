package app.ui2

import androidx.compose.runtime.Composable
import ir.velmetix.app.data.AdminCannedMessage

// The admin's canned messages (J48), under the name RefreshProductsCoroutine gives them.
typealias CannedMessage = AdminCannedMessage

/** The options of a choice message as CannedMessageCreateCoroutine reads them (CannedMessageUi.splitChoices). */
fun String.parseChoices(): List<String> = CannedMessageUi.splitChoices(this)

/** A parent suggestion of the add-category form (AddressFormContent), as the checkout's selectable chip. */
@Composable
fun ChipItem(label: String, selected: Boolean, onClick: () -> Unit) = app.ui.SelectableChip(label, selected, onClick)
