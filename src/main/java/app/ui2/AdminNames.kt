package app.ui2

import androidx.compose.runtime.Composable
import ir.velmetix.app.data.AdminCannedMessage
import ir.velmetix.app.data.AdminSaleList
import ir.velmetix.app.data.AdminSettlement

// The sale-list rows of the admin's lists screen, under the name SearchListLoader gives them.
typealias SearchItemPayload = AdminSaleList

// The settlements' status filter and rows, under the names LazyColumnContent gives them.
typealias AdminSupportFilter = String
typealias AdminOrder = AdminSettlement

// The admin's canned messages, under the name RefreshProductsCoroutine gives them.
typealias CannedMessage = AdminCannedMessage

/** The options of a choice message as CannedMessageCreateCoroutine reads them (CannedMessageUi.splitChoices). */
fun String.parseChoices(): List<String> = CannedMessageUi.splitChoices(this)

/** A parent suggestion of the add-category form (AddressFormContent), as the checkout's selectable chip. */
@Composable
fun ChipItem(label: String, selected: Boolean, onClick: () -> Unit) = app.ui.SelectableChip(label, selected, onClick)

/** An option of a choice message, as the edit's save job (CannedMessageSaveJob) names its list. */
typealias AdminMessageBodyBlock = String
