package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import N.emit
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import app.ui.support.ChoiceSection
import app.ui.support.invoke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import format.approvalLabel
import format.formatNumber
import ir.velmetix.app.data.MyProduct
import support.SummaryTile
import support.StatCard
import format.AppStrings.formatAmount
import ir.velmetix.app.data.AdminStats
import ir.velmetix.app.data.AdminWithdrawal
import theme.Palette
import androidx.compose.ui.text.font.FontWeight
import theme.Spacing

/**
 * The pieces of AdminScreenContent.kt by the kind their compiled callers give: 3 the saved addresses'
 * toggle of the form, 4 the address form's add-or-save label, which reads the id being edited from [state].
 */
class AdminScreenContent(private val kind: Int, private val state: MutableState<*>) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.emit {
        when (kind) {
            3 -> scope.AddressToggleButtonLabel(state as MutableState<Boolean>)
            4 -> scope.AddOrSaveButtonLabel(state as MutableState<String?>)
        }
    }
}

// Moved unchanged from AdminScreenContent.kt, which is not in the build yet.
@Composable
internal fun RowScope.AddressToggleButtonLabel(showForm: MutableState<Boolean>) {
    Text(if (!showForm.value) "+ \u0622\u062f\u0631\u0633 \u062c\u062f\u06cc\u062f" else "\u0628\u0633\u062a\u0646")
}

@Composable
internal fun RowScope.AddOrSaveButtonLabel(editingId: MutableState<String?>) {
    // A null editing id means a new item is being added; any non-null id switches the label to
    // save.
    Text(if (editingId.value == null) "\u0627\u0641\u0632\u0648\u062f\u0646" else "\u0630\u062e\u06cc\u0631\u0647")
}

// Moved unchanged from AdminScreenContent.kt: the sale lists' status filter (AdminListsScreen).
// An empty key selects every status.
@Composable
internal fun LazyItemScope.ListingStatusFilter(status: MutableState<String>) {
    // The selected key is written straight back into the shared state, so the caller sees the new
    // filter on the next recomposition.
    ChoiceSection(
        listOf(
            "" to "\u0647\u0645\u0647",
            "open" to "\u0628\u0627\u0632",
            "draft" to "\u067e\u06cc\u0634\u200c\u0646\u0648\u06cc\u0633",
            "closed" to "\u0628\u0633\u062a\u0647",
        ),
        status.value,
        { status.value = it },
    )
}

// Moved unchanged from AdminScreenContent.kt: the settlements' status filter (LazyColumnContent).
@Composable
internal fun LazyItemScope.PaymentStatusFilter(status: MutableState<String>) {
    // An empty key selects every payment status, matching the other status filters.
    ChoiceSection(
        listOf(
            "" to "\u0647\u0645\u0647",
            "pending" to "\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a",
            "paid" to "\u0648\u0627\u0631\u06cc\u0632\u0634\u062f\u0647",
        ),
        status.value,
        { status.value = it },
    )
}

// Moved unchanged from AdminScreenContent.kt: the disputes' status filter (AdminDisputesScreen).
@Composable
internal fun LazyItemScope.ResolutionStatusFilter(status: MutableState<String>) {
    // An empty key selects every resolution status.
    ChoiceSection(
        listOf(
            "" to "\u0647\u0645\u0647",
            "open" to "\u0628\u0627\u0632",
            "resolved" to "\u062d\u0644\u200c\u0634\u062f\u0647",
            "rejected" to "\u0631\u062f\u0634\u062f\u0647",
        ),
        status.value,
        { status.value = it },
    )
}

// Moved unchanged from AdminScreenContent.kt: the admin home's users title with the new-user toggle.
@Composable
internal fun RowScope.NewUserButtonLabel(showForm: MutableState<Boolean>) {
    Text(if (!showForm.value) "+ \u06a9\u0627\u0631\u0628\u0631 \u062c\u062f\u06cc\u062f" else "\u0628\u0633\u062a\u0646")
}

@Composable
internal fun LazyItemScope.UsersHeader(showForm: MutableState<Boolean>) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text("\u06a9\u0627\u0631\u0628\u0631\u0627\u0646", style = MaterialTheme.typography.titleMedium)
        // The same state drives both the form's visibility and this button's label, so toggling it
        // flips between the open and close wording.
        TextButton(onClick = { showForm.value = !showForm.value }) { NewUserButtonLabel(showForm) }
    }
}

// Moved unchanged from AdminScreenContent.kt: the banner form's submit label.
@Composable
internal fun RowScope.AddBannerButtonLabel(busy: MutableState<Boolean>) {
    Text(if (!busy.value) "\u0627\u0641\u0632\u0648\u062f\u0646 \u0628\u0646\u0631" else "...")
}

// Moved unchanged from AdminScreenContent.kt: the seller dashboard's product summary and approval filter.
@Composable
internal fun LazyItemScope.MyProductsSummary(products: MutableState<List<MyProduct>>) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Spacing.sm)) {
        SummaryTile("\u06a9\u0627\u0644\u0627\u0647\u0627\u06cc \u0645\u0646", formatNumber(products.value.size), Modifier.weight(1f))
        // Only the exact approval "pending" is counted here; any other approval, including unknown
        // ones, is left out of this tile but still counted in the total tile beside it.
        val pending = products.value.count { it.approval == "pending" }
        SummaryTile("\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u062a\u0623\u06cc\u06cc\u062f", formatNumber(pending), Modifier.weight(1f))
    }
}

// A null filter shows every approval state.
@Composable
internal fun LazyItemScope.ApprovalFilterRow(filter: MutableState<String?>) {
    // The row scrolls horizontally so the options stay reachable on narrow screens instead of
    // being squeezed.
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(Spacing.xs)) {
        // "All" is the null filter rather than an empty string, so it is selected only while the
        // filter is null; tapping it clears the filter back to null.
        FilterOption("\u0647\u0645\u0647", filter.value == null, { filter.value = null })
        // The filter can only be set to one of these three statuses or null; any other stored
        // value would leave no option highlighted.
        for (status in listOf("pending", "approved", "rejected")) {
            FilterOption(approvalLabel(status), filter.value == status, { filter.value = status })
        }
    }
}

/** One choice of a filter row (ApprovalFilterRow): a chip, selected or not. */
@Composable
internal fun FilterOption(label: String, selected: Boolean, onClick: () -> Unit) {
    FilterChip(selected = selected, onClick = onClick, label = { Text(label) })
}

// Moved unchanged from AdminScreenContent.kt: the list chat's send label (CheckoutUiKt.chatInput).
@Composable
internal fun RowScope.SendButtonLabel(sending: MutableState<Boolean>) {
    Text(if (!sending.value) "\u0627\u0631\u0633\u0627\u0644" else "...")
}

// Moved unchanged from AdminScreenContent.kt: the admin home's figures (ModerationScreen's AdminOverviewCard; the
// three counts were read under other names than AdminStats gives) and its withdrawals' title (WithdrawalsTitle).
@Composable
internal fun LazyItemScope.AdminStatsRow(stats: MutableState<AdminStats?>) {
    // All three cards take equal weight, splitting the row width into thirds regardless of how
    // long each formatted value is.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Spacing.sm)) {
        // While stats are still null each card shows a dash instead of zero, so a missing load is
        // not mistaken for an empty count.
        StatCard("\u06a9\u0627\u0631\u0628\u0631\u0627\u0646", stats.value?.let { formatNumber(it.users) } ?: "\u2014", Modifier.weight(1f))
        StatCard("\u06a9\u0627\u0644\u0627\u0647\u0627", stats.value?.let { formatNumber(it.products) } ?: "\u2014", Modifier.weight(1f))
        StatCard("\u0645\u0639\u0627\u0645\u0644\u0627\u062a", stats.value?.let { formatAmount(it.gmv) } ?: "\u2014", Modifier.weight(1f))
    }
}

@Composable
internal fun LazyItemScope.WithdrawalsHeader(withdrawals: MutableState<List<AdminWithdrawal>>) {
    // Both "pending" and "processing" count as waiting, so a withdrawal still being processed
    // keeps the badge; the badge is hidden entirely when the count is zero rather than showing a
    // zero.
    val pending = withdrawals.value.count { it.status == "pending" || it.status == "processing" }
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text("\u0628\u0631\u062f\u0627\u0634\u062a\u200c\u0647\u0627", style = MaterialTheme.typography.titleMedium)
        if (pending > 0) {
            Text(
                formatNumber(pending) + " \u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631",
                color = Palette.pendingText,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

// Moved unchanged from AdminScreenContent.kt: the delivery point form's submit label (DeliveryPointsContent).
@Composable
internal fun RowScope.SaveOrAddButtonLabel(editingId: MutableState<String?>) {
    // Same rule as the add-or-save label with the branches swapped: a non-null editing id means an
    // existing item is being saved.
    Text(if (editingId.value != null) "\u0630\u062e\u06cc\u0631\u0647" else "\u0627\u0641\u0632\u0648\u062f\u0646")
}

// Moved unchanged from AdminScreenContent.kt: the delivery points' form toggle (OrderListHeaderContent).
@Composable
internal fun RowScope.PointToggleButtonLabel(showForm: MutableState<Boolean>) {
    Text(if (showForm.value) "\u0628\u0633\u062a\u0646" else "+ \u0646\u0642\u0637\u0647\u0654 \u062c\u062f\u06cc\u062f")
}

// Moved unchanged from AdminScreenContent.kt: the canned messages' audience (OrderListContent2's header).
@Composable
internal fun LazyItemScope.QuestionSideFilter(side: MutableState<String>) {
    // This filter has no "all" entry; the side is always one of the two keys, so the state must
    // start as one of them or nothing is shown as selected.
    ChoiceSection(
        listOf(
            "buyer" to "\u0633\u0648\u0627\u0644\u200c\u0647\u0627\u06cc \u062e\u0631\u06cc\u062f\u0627\u0631",
            "seller" to "\u067e\u0627\u0633\u062e\u200c\u0647\u0627\u06cc \u0641\u0631\u0648\u0634\u0646\u062f\u0647",
        ),
        side.value,
        { side.value = it },
    )
}
