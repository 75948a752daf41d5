@file:Suppress("FunctionName", "UNCHECKED_CAST")
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.api.ApiClient
import app.ui.addressSelector
import app.ui.deliveryPointList
import app.ui.SellerSectionContent
import app.ui.SelectableChip
import app.ui.support.SupportUiUtils
import auth.AuthViewModel
import functions.Action
import functions.Action1
import ir.velmetix.app.data.Address
import ir.velmetix.app.data.BundleRound
import ir.velmetix.app.data.DeliveryPoint
import ir.velmetix.app.data.SaleList
import ir.velmetix.app.data.SaleOrder
import ir.velmetix.app.data.Seat
import ir.velmetix.app.data.SlotSeats
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import N.unchecked

// The bundle list: the current round's seats line by line (SeatMapContent), the axis values,
// quantity and checkout of the line chosen, the buyer's own seats, and putting a name down for the
// next round when this one is full or was cancelled.

/** A line's values (or its number) and how many of its seats are taken. */
fun seatSummary(slotSeats: SlotSeats): String =
    (slotSeats.attrs?.values?.joinToString(" · ") ?: ("ردیف " + SupportUiUtils.count(slotSeats.seats.size))) + " — " +
        SupportUiUtils.count(slotSeats.seats.count { it.status != "free" }) + "/" + SupportUiUtils.count(slotSeats.qtyPerBundle)

/** The line's seats; a free one takes the line for the viewer, the viewer's own one cancels the seat. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.SeatChips(
    slotSeats: SlotSeats,
    showHints: Boolean,
    isOwnSlot: Boolean,
    onSeatTap: (Seat) -> Unit,
    onCancelTap: (SlotSeats) -> Unit,
) {
    val cancel = object : Action1 {
        override fun invoke(p1: Any?): Any? = onCancelTap(p1 as SlotSeats)
    }
    for (seat in slotSeats.seats) {
        val mine = seat.status == "mine"
        val onClick: Action = if (mine) SlotSeatsAction(cancel, slotSeats, 1) else object : Action {
            override fun invoke(): Any? = onSeatTap(seat)
        }
        SaleScreens.SeatItem(
            if (showHints || mine) seat else seat.copy(name = null), mine,
            seat.status == "free" || (mine && seat.orderStatus == "reserved"), onClick, currentComposer, 0,
        )
    }
}

/** The values of one axis as chips; the chosen one is that of [chosen]. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.AxisOptionChips(
    options: List<String>,
    chosen: SnapshotStateMap<String, String>,
    axisName: String,
    onSelect: (String, String) -> Unit,
) {
    for (option in options) SelectableChip(option, chosen[axisName] == option, { onSelect(axisName, option) })
}

@Composable
fun CancelLabel() = Text("لغو")

@Composable
fun QuantityLabel() = Text("تعداد")

@Composable
fun SubmitLabel() = Text("ادامه")

@Composable
fun RetryLabel() = Text("بی\u200cخیال")

/**
 * The seat form's submit: a guest logs in first; otherwise the checkout opens for [slotSeats]
 * ([checkoutSlot]) and the last message goes. The list's other states are the page's.
 */
fun submitSeats(
    currentSlot: MutableState<Any?>,
    quantity: MutableState<Any?>,
    checkoutSlot: MutableState<Any?>,
    title: MutableState<Any?>,
    list: MutableState<Any?>,
    progress: MutableState<Any?>,
    mine: MutableState<Any?>,
    bundle: MutableState<Any?>,
    seats: MutableState<Any?>,
    completedCount: MutableState<Any?>,
    isSeller: MutableState<Any?>,
    message: MutableState<Any?>,
    retrying: MutableState<Any?>,
    retryMessage: MutableState<Any?>,
    chosen: SnapshotStateMap<String, String>,
    api: ApiClient,
    viewModel: AuthViewModel,
    slotSeats: SlotSeats,
    listId: String,
    scope: CoroutineScope,
    onLogin: () -> Unit,
) {
    if (!viewModel.isLoggedIn()) return onLogin()
    message.value = null
    checkoutSlot.value = slotSeats
}

/**
 * The bundle list under its header: the round's notice, the seat map, the checkout of the line
 * chosen and the buyer's seats in this round.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BundleSection(
    id: String,
    saleList: SaleList,
    viewModel: AuthViewModel,
    onLogin: () -> Unit,
    reload: () -> Unit,
    title: MutableState<Any?>, list: MutableState<Any?>, progress: MutableState<Any?>, mine: MutableState<Any?>,
    bundle: MutableState<Any?>, seats: MutableState<Any?>, completedCount: MutableState<Any?>, isSeller: MutableState<Any?>,
    message: MutableState<Any?>, retrying: MutableState<Any?>, retryMessage: MutableState<Any?>,
) {
    val api = rememberApiClient()
    val scope = rememberCoroutineScope()
    val round = bundle.value as BundleRound?
    val current = remember { mutableStateOf<Any?>("") }
    val quantity = remember { mutableStateOf<Any?>("1") }
    val checkoutSlot = remember { mutableStateOf<Any?>(null) }
    val chosen = remember { mutableStateMapOf<String, String>() }
    val nextRound = remember { mutableStateOf(false) }
    val slots = seats.value as List<SlotSeats>
    val full = round?.status == "full"
    val orders = mine.value as List<SaleOrder>
    val cancelledRound = round != null && orders.none { it.bundleId == round.id } &&
        orders.any { it.status == "cancelled" && it.bundleId != null && it.bundleId != round.id }
    val open = saleList.status == "open" && round?.status.let { it == "filling" || it == "full" } && isSeller.value != true
    Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        round?.let {
            Text("دور " + SupportUiUtils.count(it.seq) + " · " + SupportUiUtils.count(completedCount.value as Int) + " جین کامل شده",
                style = MaterialTheme.typography.bodySmall)
        }
        if (open && (full || cancelledRound) && !nextRound.value) {
            ChatWelcomeMessage(cancelledRound)(currentComposer, 0)
            Button(onClick = { if (viewModel.isLoggedIn()) nextRound.value = true else onLogin() },
                content = (if (full) ThemeKeys.tabStyle else ThemeKeys.tooltipStyle).unchecked())
        }
        // Putting a name down for the next round: the lines as the next round starts them.
        val shown = if (full && nextRound.value) slots.map { it.copy(seats = it.seats.map { seat -> Seat(seat.index) }) } else slots
        for (slot in shown) {
            val own = slot.seats.any { it.status == "mine" }
            SeatMapContent(
                slot, slot.maxQuantity > 0, current.value as String, own || current.value == slot.slotId, !full || !nextRound.value,
                { seat -> if (open && seat.status == "free") { current.value = slot.slotId; quantity.value = "1"; chosen.clear(); checkoutSlot.value = null } },
                { mySlot -> mySlot.seats.firstOrNull { it.status == "mine" && it.orderStatus == "reserved" }?.orderId?.let { orderId ->
                    scope.launch { runCatching { api.cancelOrder(orderId) }.onFailure { message.value = it.message }; reload() }
                } },
                false, quantity.value as String, { quantity.value = it }, saleList.axes, chosen,
                { axis, value -> chosen[axis] = value }, !open || checkoutSlot.value != null,
                SlotSeatsHandler(viewModel, onLogin, scope, current, quantity, api, id, chosen, checkoutSlot, title, list, progress, mine,
                    bundle, seats, completedCount, isSeller, message, retrying, retryMessage),
                { current.value = ""; checkoutSlot.value = null },
            ).Content()
        }
        (checkoutSlot.value as SlotSeats?)?.let { slot ->
            BundleCheckout(id, saleList, slot, chosen, quantity, viewModel, scope, api) {
                checkoutSlot.value = null; current.value = ""; nextRound.value = false; reload()
            }
        }
        val rows = slots.flatMap { slot -> slot.seats.filter { it.status == "mine" }.map { MySeatRow(it, seatSummary(slot).substringBefore(" — ")) } }
        if (rows.isNotEmpty()) {
            val cancel = { seat: Seat ->
                seat.orderId?.let { orderId -> scope.launch { runCatching { api.cancelOrder(orderId) }.onFailure { message.value = it.message }; reload() } }
                Unit
            }
            SellerScreenContent(ArrayList(rows.distinctBy { it.seat.orderId }), saleList, slots, reload, cancel, 3)(currentComposer, 0)
        }
    }
}

/**
 * The checkout of a line: name and phone, a saved address, the delivery option (a pickup at one
 * of the seller's delivery points, or a courier with its fee), then the order through CheckoutAction.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun BundleCheckout(
    listId: String,
    saleList: SaleList,
    slot: SlotSeats,
    chosen: SnapshotStateMap<String, String>,
    quantity: MutableState<Any?>,
    viewModel: AuthViewModel,
    scope: CoroutineScope,
    api: ApiClient,
    onDone: () -> Unit,
) {
    val user = viewModel.currentUser
    val fields = remember { List(14) { mutableStateOf("") } }
    val (name, phone) = fields
    val method = fields[8]; val pointId = fields[9]; val count = fields[10]; val error = fields[12]; val submitting = fields[13]
    val addressId = remember { mutableStateOf<String?>(null) }
    val addresses = remember { mutableStateOf<List<Address>?>(null) }
    val points = remember { mutableStateOf<List<DeliveryPoint>?>(null) }
    val newAddress = remember { AddressFields() }
    val addressesEdited = remember { mutableIntStateOf(0) }
    val options = saleList.deliveryOptions.orEmpty()
    LaunchedEffect(slot.slotId) {
        name.value = listOfNotNull(user?.firstName, user?.lastName).joinToString(" ")
        phone.value = user?.phone ?: ""
        method.value = options.firstOrNull()?.method ?: ""
        loadAddressesJob(options.filter { it.method == "pickup" }, api, addresses, addressId, saleList.sellerId, points)
    }
    count.value = quantity.value as String
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(seatSummary(slot).substringBefore(" — ") + (chosen.values.takeIf { it.isNotEmpty() }?.let { " · " + it.joinToString(" · ") } ?: ""),
            style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
        OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), label = { Text("نام و نام خانوادگی") }, singleLine = true)
        OutlinedTextField(phone.value, { phone.value = it }, Modifier.fillMaxWidth(), label = { Text("شماره موبایل") }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone))
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            SellerSectionContent(7, options, method)(this, currentComposer, 0)
        }
        when {
            method.value == "pickup" -> deliveryPointList(ArrayList(points.value.orEmpty()), pointId.value, { id: Any? -> pointId.value = id as String }, Modifier.fillMaxWidth(), currentComposer, 0)
            method.value.startsWith("courier") -> {
                addressSelector(addresses.value.orEmpty(), addressId.value ?: "", { addressId.value = it as String }, { newAddress.visible.value = true }, Modifier.fillMaxWidth(), newAddress.visible.value != true, currentComposer, 0)
                // The saved addresses' form: a new address joins the list above, to be picked.
                if (newAddress.visible.value == true) AddressScreens.addressForm(api, scope, newAddress, addresses as MutableState<List<Address>>, addressesEdited)
            }
        }
        if (error.value.isNotEmpty()) Text(error.value, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(
                onClick = CheckoutAction(name, phone, addressId, fields[3], fields[4], fields[5], fields[6], fields[7], method, pointId, count,
                    fields[11], error, submitting, chosen, api, viewModel, slot, listId, scope, onDone) as () -> Unit,
                enabled = submitting.value.isEmpty(),
            ) { SubmitButtonContent(submitting.value.isNotEmpty()) }
            OutlinedButton(onClick = onDone) { RetryLabel() }
        }
    }
}
