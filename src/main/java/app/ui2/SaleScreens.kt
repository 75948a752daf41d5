@file:Suppress("FunctionName", "UNCHECKED_CAST")
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import ir.velmetix.app.data.SlotSeats
import ir.velmetix.app.data.Seat
import ir.velmetix.app.data.PlaceOrderBody
import functions.Action
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.material3.FilterChip
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.api.ApiClient
import app.api.ApiException
import app.format.displayName
import app.format.formatCount
import app.format.formatPrice
import app.ui.AdminSectionContent
import app.ui.chatInput
import app.ui.support.SupportUiUtils
import auth.AuthViewModel
import ir.velmetix.app.data.CannedMessageDto
import ir.velmetix.app.data.DeliveryOption
import ir.velmetix.app.data.ListChatMessage
import ir.velmetix.app.data.ListDetail
import ir.velmetix.app.data.ListProgress
import ir.velmetix.app.data.ListThreadSummary
import ir.velmetix.app.data.OrderPaymentBody
import ir.velmetix.app.data.SaleList
import ir.velmetix.app.data.SaleOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import N.emit
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale
import N.unchecked

// The sale list page (route "lists/{id}"): the simple list's progress, quantity and order, the
// buyer's orders on it and paying one that awaits payment.

/** Other name under which SaleListLoader calls the list page's holder. */
typealias SaleListDetail = SaleScreens

object SaleScreens {
    /** Route `lists/{id}`, in the compiled shape the route lambda calls it in; TextFieldLambda kind 1 restarts it. */
    @JvmStatic
    fun SaleScreen(
        id: String,
        viewModel: AuthViewModel,
        onNavigate: (String) -> Unit,
        onLogin: () -> Unit,
        onOpen: (String) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-1795218930)
        composer.emit { SaleScreenContent(id, viewModel, onLogin) }
        composer.endRestartGroup()?.updateScope(
            TextFieldLambda(id, viewModel, onNavigate, object : Action { override fun invoke(): Any? = onLogin() }, onOpen, changed, 1)
                as (Composer, Int) -> Unit
        )
    }

    /** Other name under which TextFieldLambda restarts [SaleScreen]. */
    @JvmStatic
    fun SaleListScreen(
        id: String, viewModel: AuthViewModel, onNavigate: Function1<*, *>, onLogin: Action, onOpen: Function1<*, *>,
        composer: Composer, changed: Int,
    ) = SaleScreen(id, viewModel, onNavigate as (String) -> Unit, onLogin as () -> Unit, onOpen as (String) -> Unit, composer, changed)

    /**
     * The list detail as the page holds it: [title] the product's title, [list] the SaleList,
     * [progress] its ListProgress, [mine] the viewer's orders on it, [bundle] the current round of a
     * bundle list, [seats] the round's seats, [completedCount] the rounds completed, [isSeller]
     * whether the viewer is the list's seller. A failed load leaves them as they were.
     */
    suspend fun loadListDetail(
        repository: ApiClient,
        listId: String,
        viewModel: AuthViewModel,
        title: MutableState<*>,
        list: MutableState<*>,
        progress: MutableState<*>,
        mine: MutableState<*>,
        bundle: MutableState<*>,
        seats: MutableState<*>,
        completedCount: MutableState<*>,
        isSeller: MutableState<*>,
    ) {
        val detail: ListDetail = runCatching { repository.getSaleList(listId) }.getOrNull() ?: return
        (title as MutableState<Any?>).value = detail.list.product.title
        (list as MutableState<Any?>).value = detail.list
        (progress as MutableState<Any?>).value = detail.progress ?: ListProgress()
        (mine as MutableState<Any?>).value = detail.mine
        (bundle as MutableState<Any?>).value = detail.bundle
        (seats as MutableState<Any?>).value = detail.seats
        (completedCount as MutableState<Any?>).value = detail.completedCount
        (isSeller as MutableState<Any?>).value = viewModel.currentUser?.id == detail.list.sellerId
    }

    /** Other name under which PlaceOrderAction reloads the list detail after an order. */
    suspend fun loadCheckout(
        repository: ApiClient, listId: String, viewModel: AuthViewModel, title: MutableState<*>, list: MutableState<*>,
        progress: MutableState<*>, mine: MutableState<*>, bundle: MutableState<*>, seats: MutableState<*>,
        completedCount: MutableState<*>, isSeller: MutableState<*>,
    ) = loadListDetail(repository, listId, viewModel, title, list, progress, mine, bundle, seats, completedCount, isSeller)

    /** Places an order of the typed quantity: clears the last message and runs PlaceOrderAction. */
    @JvmStatic
    fun submitSale(
        viewModel: AuthViewModel,
        onSuccess: Function0<*>,
        scope: CoroutineScope,
        messageOut: MutableState<Any?>,
        loadingFlag: MutableState<Any?>,
        repository: ApiClient,
        listId: String,
        quantity: MutableState<Any?>,
        title: MutableState<Any?>,
        list: MutableState<Any?>,
        progress: MutableState<Any?>,
        mine: MutableState<Any?>,
        bundle: MutableState<Any?>,
        seats: MutableState<Any?>,
        completedCount: MutableState<Any?>,
        isSeller: MutableState<Any?>,
        isSubmitting: MutableState<Any?>,
        messageState: MutableState<Any?>,
    ) {
        messageOut.value = null
        setBoolean(loadingFlag, true)
        scope.launch {
            PlaceOrderAction(
                repository, listId, quantity, viewModel, title, list, progress, mine, bundle, seats, completedCount, isSeller,
                scope, isSubmitting, messageState, messageOut, loadingFlag, onSuccess as () -> Unit,
            )(this)
        }
    }

    /**
     * The shared handler of a refused order; true when it dealt with [error] itself. None of the
     * server's refusals of an order is dealt with here: each is left to the caller, which shows it.
     */
    fun handleApiError(
        scope: CoroutineScope,
        errorState: MutableState<Any?>,
        repository: ApiClient,
        isSubmitting: MutableState<Any?>,
        messageState: MutableState<Any?>,
        messageOut: MutableState<Any?>,
        error: Throwable,
        retry: Function0<*>,
    ): Boolean = false

    /** The delivery options' names, by method. */
    val deliveryOptionNames: Map<String, String> = mapOf(
        "pickup" to "تحویل حضوری",
        "courier_cod" to "پیک/باربری — پس\u200cکرایه",
        "courier_prepaid" to "پیک — کرایه\u0654 پیش\u200cپرداخت",
        "group_point" to "نقطه\u0654 تحویل گروهی",
        "none" to "بدون ارسال (خدمات/بلیت)",
    )

    /**
     * One seat of a bundle round as a chip: its number and the name of whoever took it; the
     * viewer's own seat shows as [selected]. SeatActionHandler restarts it.
     */
    @JvmStatic
    fun SeatItem(seat: Seat, selected: Boolean, enabled: Boolean, onClick: Action, composer: Composer, changed: Int) {
        val restart = composer.startRestartGroup(1660214187)
        restart.emit {
            FilterChip(
                selected = selected, onClick = { onClick() }, enabled = enabled,
                label = { Text(SupportUiUtils.count(seat.index + 1) + (seat.name?.let { " · $it" } ?: "")) },
            )
        }
        restart.endRestartGroup()?.updateScope(SeatActionHandler(seat, selected, enabled, onClick, changed) as (Composer, Int) -> Unit)
    }

    fun setBoolean(state: MutableState<*>, value: Boolean) {
        (state as MutableState<Any?>).value = value
    }

    /** Other name under which SaleListLoader clears its loading flag. */
    fun setLoading(state: MutableState<*>, value: Boolean) = setBoolean(state, value)

    /** The progress, quantity field and the buyer's orders, in compiled shape; SaleListLambda restarts it. */
    @JvmStatic
    fun ListProgressSection(
        saleList: SaleList,
        progress: ListProgress,
        items: List<*>,
        query: String,
        onQueryChange: Function1<*, *>,
        onRetry: Function0<*>,
        onSelect: Function1<*, *>,
        onRefresh: Function0<*>,
        isLoading: Boolean,
        isEmpty: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val restart = composer.startRestartGroup(-1151712803)
        restart.emit {
            SaleListContent(
                isEmpty, items as List<SaleOrder>, progress, query, onQueryChange as (String) -> Unit, isLoading,
                onRetry as () -> Unit, saleList, onRefresh as () -> Unit, onSelect as (SaleOrder) -> Unit,
            )
        }
        restart.endRestartGroup()?.updateScope(
            SaleListLambda(saleList, progress, items, query, onQueryChange, onRetry, onSelect, onRefresh, isLoading, isEmpty, changed)
                as (Composer, Int) -> Unit
        )
    }

    /** My seat awaiting payment (SellerScreenContent kind 3): [StateUtils.DeliveryOptionsSection]. */
    @JvmStatic
    fun ListDetailContent(
        orderId: String, price: Long, paymentDeadline: String?, seats: List<*>, listId: String, onPaid: () -> Unit,
        composer: Composer, changed: Int,
    ) = StateUtils.DeliveryOptionsSection(
        orderId, price, paymentDeadline, seats, listId, object : Action { override fun invoke(): Any? = onPaid() }, composer, changed,
    )

    /** My paid or delivered seat (kind 3): [StatusBadge]. */
    @JvmStatic
    fun OrderStatusRow(summary: String, status: String, deliveryCode: String?, composer: Composer, changed: Int) =
        composer.emit { StatusBadge(summary, status, deliveryCode) }

    /** My other seat (kind 3), with its cancel: [ShopCartSection]. */
    @JvmStatic
    fun CancelButton(summary: String, onCancel: () -> Unit, composer: Composer, changed: Int) =
        composer.emit { ShopCartSection(summary, onCancel) }
}

/** Other name under which PeriodicRefreshJob reloads the list detail. */
suspend fun loadListDetail(
    repository: ApiClient, listId: String, viewModel: AuthViewModel, title: MutableState<*>, list: MutableState<*>,
    progress: MutableState<*>, mine: MutableState<*>, bundle: MutableState<*>, seats: MutableState<*>,
    completedCount: MutableState<*>, isSeller: MutableState<*>,
) = SaleScreens.loadListDetail(repository, listId, viewModel, title, list, progress, mine, bundle, seats, completedCount, isSeller)

/** A count in Persian digits with grouping. */
fun SupportUiUtils.Companion.count(value: Int): String = formatCount(value)

/** An ISO instant as a local date and time, Persian digits; empty when there is none. */
fun SupportUiUtils.Companion.date(iso: String?): String =
    iso?.let { runCatching { SimpleDateFormat("yyyy/MM/dd HH:mm", Locale("fa")).format(Date.from(Instant.parse(it))) }.getOrNull() } ?: ""

/** The quantity field shows its digits in Persian; the typed value stays in ASCII digits. */
object AmountVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText =
        TransformedText(AnnotatedString(text.text.map { if (it in '0'..'9') '۰' + (it - '0') else it }.joinToString("")), OffsetMapping.Identity)
}

/** The order button's label, or a small spinner while the order is sent. */
@Composable
fun SubmitButtonContent(isSubmitting: Boolean) {
    if (isSubmitting) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp) else Text("ثبت سفارش")
}

/** Persian label of an order's status. */
fun orderStatusLabel(status: String): String = when (status) {
    "reserved" -> "رزرو شده"
    "awaiting_payment" -> "در انتظار پرداخت"
    "paid" -> "پرداخت شده"
    "delivered" -> "تحویل شده"
    "cancelled" -> "لغو شده"
    "expired" -> "منقضی شده"
    else -> status
}

/**
 * An order awaiting payment: its deadline and the pay button, which offers the wallet or the
 * gateway. The wallet pays at once (the server refuses a short balance with its message); the
 * gateway's page opens in a Custom Tab. [onPaid] reloads the list.
 */
@Composable
fun WithdrawalHint(
    orderId: String,
    createdAt: String?,
    paymentDeadline: String?,
    deliveryOptions: List<DeliveryOption>,
    paymentWindowMinutes: Int,
    onPaid: () -> Unit,
) {
    val api = rememberApiClient()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val submitting = remember { mutableStateOf(false) }
    val choosing = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(orderStatusLabel("awaiting_payment") + " · " + SupportUiUtils.date(createdAt), style = MaterialTheme.typography.bodySmall)
        Text(
            if (paymentDeadline != null) "مهلت پرداخت: " + SupportUiUtils.date(paymentDeadline)
            else "مهلت پرداخت: " + SupportUiUtils.count(paymentWindowMinutes) + " دقیقه",
            style = MaterialTheme.typography.bodySmall,
        )
        val fees = deliveryOptions.mapNotNull { option -> option.fee?.takeIf { it > 0 }?.let { formatPrice(it) } }
        if (fees.isNotEmpty()) {
            Text("هزینه‌ی ارسال: " + fees.joinToString(" · "), style = MaterialTheme.typography.labelSmall)
        }
        Button(onClick = { error.value = null; choosing.value = !choosing.value }, enabled = !submitting.value, content = ActionButtonContent(0, submitting))
        if (choosing.value) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = {
                    submitting.value = true
                    scope.launch { CheckoutScreen.submitPayment(api, orderId, "wallet", submitting, choosing, error, onPaid) }
                }, enabled = !submitting.value, content = ThemeKeys.warningStyle.unchecked())
                OutlinedButton(onClick = {
                    error.value = null
                    submitting.value = true
                    scope.launch { StartPaymentCoroutine(api, orderId.toLong(), submitting, choosing, context, error).run() }
                }, enabled = !submitting.value, content = ThemeKeys.infoStyle.unchecked())
            }
        }
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
    }
}

/** A paid or delivered order: its summary, status and delivery code. */
@Composable
fun StatusBadge(summary: String, status: String, deliveryCode: String?) {
    Column {
        Text(summary + " · " + orderStatusLabel(status), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.primary)
        if (deliveryCode != null) {
            Text("کد تحویل: $deliveryCode", style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Bold)
        }
    }
}

/** Any other order (reserved, cancelled …): its summary; [onCancel] cancels it. */
@Composable
fun ShopCartSection(summary: String, onCancel: () -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(summary, style = MaterialTheme.typography.bodySmall)
        TextButton(onClick = onCancel) { Text("لغو") }
    }
}

/** The checkout of a bundle seat and paying an order. */
object CheckoutScreen {
    /**
     * Orders [quantity] seats of [slot] on [listId] with the axis values [chosen], for [name] and
     * [phone], delivered by [method] (at [pointId] for a pickup, to the saved [addressId] for a
     * courier). [title] … [postalCode] are the new-address form's fields. While it is sent
     * [submitting] is not empty; done, [onDone] reloads the list and closes the checkout; a refusal
     * shows the server's message in [error].
     */
    @JvmStatic
    fun checkout(
        name: MutableState<String>, phone: MutableState<String>, addressId: MutableState<String?>, title: MutableState<String>,
        province: MutableState<String>, city: MutableState<String>, line: MutableState<String>, postalCode: MutableState<String>,
        method: MutableState<String>, pointId: MutableState<String>, quantity: MutableState<String>, note: MutableState<String>,
        error: MutableState<String>, submitting: MutableState<String>, chosen: SnapshotStateMap<String, String>, api: ApiClient,
        viewModel: AuthViewModel, slot: SlotSeats, listId: String, scope: CoroutineScope, onDone: Function0<*>,
    ) {
        error.value = ""
        submitting.value = "1"
        scope.launch {
            val body = PlaceOrderBody(
                quantity.value.toIntOrNull() ?: 1, slot.slotId, chosen.toMap().ifEmpty { null }, method.value.ifEmpty { null },
                pointId.value.ifEmpty { null }, addressId.value, name.value.trim(), phone.value.trim(),
            )
            runCatching { api.placeOrder(listId, body) }
                .onSuccess { onDone() }
                .onFailure { error.value = it.message ?: "" }
            submitting.value = ""
        }
    }

    /**
     * ComposeLambdaWithList kind 2 restarts it. It has no body and nothing calls it:
     * it draws nothing (README).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun itemList(
        items: List<*>, title: String, sortOrder: List<*>, filter: List<*>, onSelect: (Any?) -> Any?,
        action: (Any?, Any?, Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int,
    ) {}

    /**
     * Pays [orderId] by [method]. Paid: the chooser closes and [onPaid] reloads; a gateway answer
     * is not expected here. A refusal shows the server's message.
     */
    suspend fun submitPayment(
        api: ApiClient,
        orderId: String,
        method: String,
        submitting: MutableState<Boolean>,
        choosing: MutableState<Boolean>,
        error: MutableState<String?>,
        onPaid: () -> Unit,
    ) {
        runCatching { api.payOrder(orderId, OrderPaymentBody(method)) }
            .onSuccess { if (it.paid == true) { choosing.value = false; onPaid() } }
            .onFailure { error.value = (it as? ApiException)?.message ?: "خطا در پرداخت" }
        submitting.value = false
    }
}

/**
 * The list page: product title, the list's code, seller and price, then for a simple list its
 * progress, the quantity field and the buyer's orders. The detail reloads every 8 seconds.
 */
@Composable
fun SaleScreenContent(id: String, viewModel: AuthViewModel, onLogin: () -> Unit) {
    val api = rememberApiClient()
    val scope = rememberCoroutineScope()
    val title = remember { mutableStateOf<Any?>("") }
    val list = remember { mutableStateOf<Any?>(null) }
    val progress = remember { mutableStateOf<Any?>(ListProgress()) }
    val mine = remember { mutableStateOf<Any?>(emptyList<SaleOrder>()) }
    val bundle = remember { mutableStateOf<Any?>(null) }
    val seats = remember { mutableStateOf<Any?>(emptyList<Any>()) }
    val completedCount = remember { mutableStateOf<Any?>(0) }
    val isSeller = remember { mutableStateOf<Any?>(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val loading = remember { mutableStateOf(true) }
    val quantity = remember { mutableStateOf<Any?>("1") }
    val ordering = remember { mutableStateOf<Any?>(false) }
    val message = remember { mutableStateOf<Any?>(null) }
    val retrying = remember { mutableStateOf<Any?>(false) }
    val retryMessage = remember { mutableStateOf<Any?>(null) }
    val reload: () -> Unit = {
        scope.launch { loadListDetail(api, id, viewModel, title, list, progress, mine, bundle, seats, completedCount, isSeller) }
    }
    LaunchedEffect(id) {
        SaleListLoader(api, id, viewModel, title, list, progress, mine, bundle, seats, completedCount, isSeller, error, loading)(this)
        periodicRefresh(api, id, viewModel, title, list, progress, mine, bundle, seats, completedCount, isSeller)
    }
    val saleList = list.value as SaleList?
    if (saleList == null) {
        Column(Modifier.fillMaxSize().padding(24.dp)) {
            Text(if (loading.value) "در حال بارگذاری…" else error.value ?: "")
        }
        return
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(vertical = 8.dp)) {
        Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title.value as String, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            Text("لیست " + saleList.code + " · " + (displayName(saleList.seller.firstName, saleList.seller.lastName) ?: "فروشنده"),
                style = MaterialTheme.typography.bodySmall)
            Text(formatPrice(saleList.unitPrice), style = MaterialTheme.typography.titleMedium)
            saleList.notes?.takeIf { it.isNotBlank() }?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
        if (isSeller.value == true) SellerListActions(id, saleList, viewModel, reload, title, list, progress, mine, bundle, seats, completedCount, isSeller)
        if (saleList.kind == "simple") {
            val canOrder = saleList.status == "open" && viewModel.isLoggedIn() && isSeller.value != true
            SaleScreens.ListProgressSection(
                saleList, progress.value as ListProgress, mine.value as List<*>, quantity.value as String,
                { text: String -> quantity.value = text },
                WalletActionLambda(viewModel, reload, scope, message, ordering, api, id, quantity, title, list, progress, mine, bundle, seats,
                    completedCount, isSeller, retrying, retryMessage, 0),
                { order: SaleOrder -> scope.launch { runCatching { api.cancelOrder(order.id) }.onFailure { message.value = it.message }; reload() } },
                reload, ordering.value == true, canOrder, androidx.compose.runtime.currentComposer, 0,
            )
        }
        if (saleList.kind == "bundle") {
            BundleSection(id, saleList, viewModel, onLogin, reload, title, list, progress, mine, bundle, seats, completedCount, isSeller,
                message, retrying, retryMessage)
        }
        if (saleList.status == "open" && !viewModel.isLoggedIn()) {
            TextButton(onClick = onLogin, modifier = Modifier.padding(horizontal = 8.dp)) { Text("برای سفارش وارد شو") }
        }
        (message.value as String?)?.let {
            Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp))
        }
        if (viewModel.isLoggedIn()) ListChat(id, isSeller.value == true)
    }
}

/**
 * The list chat under the list: a buyer talks with the seller; the seller sees the buyers'
 * threads (AdminSectionContent 3: "گفتگوها", their chips, the chat of the one chosen). Canned messages are those of the viewer's side.
 */
@Composable
fun ListChat(listId: String, isSeller: Boolean) {
    val api = rememberApiClient()
    val messages = remember { mutableStateOf<Any?>(emptyList<ListChatMessage>()) }
    val canned = remember { mutableStateOf(emptyList<CannedMessageDto>()) }
    val threads = remember { mutableStateOf(emptyList<ListThreadSummary>()) }
    val buyerId = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(listId, isSeller) {
        canned.value = runCatching { api.loadCannedMessages(if (isSeller) "seller" else "buyer") }.getOrDefault(emptyList())
        if (isSeller) threads.value = runCatching { api.fetchListThreads(listId) }.getOrDefault(emptyList())
    }
    LaunchedEffect(listId, isSeller, buyerId.value) {
        if (!isSeller || buyerId.value != null) {
            messages.value = runCatching { api.fetchListMessages(listId, buyerId.value) }.getOrDefault(emptyList<ListChatMessage>())
        }
    }
    val onSend: suspend (String?, String?, String?) -> Unit = { text, cannedMessageId, value ->
        StateUtils.sendListMessage(api, listId, messages, text, cannedMessageId, value, buyerId.value)
    }
    if (isSeller) {
        AdminSectionContent(threads.value, messages.value as List<*>, canned.value, onSend as Function4<*, *, *, *, *>, buyerId.value ?: "",
            { id: String -> buyerId.value = id })(androidx.compose.runtime.currentComposer, 0)
        return
    }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("گفتگو با فروشنده", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
        chatInput(messages.value as List<*>, canned.value, isSeller, onSend as Function4<*, *, *, *, *>, androidx.compose.runtime.currentComposer, 0)
    }
}
