package app.ui2

import N.unchecked
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.api.ApiException
import app.api.fetchAdminDisputes
import app.api.fetchAdminStorefronts
import app.api.resolveDispute
import app.ui.ListingStatusFilter
import app.ui.ResolutionStatusFilter
import ir.velmetix.app.data.AdminDispute
import ir.velmetix.app.data.AdminMessageRow
import ir.velmetix.app.data.AdminSaleList
import ir.velmetix.app.data.AdminSettlement
import ir.velmetix.app.data.AdminStorefront
import ir.velmetix.app.data.SalesReport
import kotlinx.coroutines.launch
import java.time.LocalDate

// The admin's disputes, storefronts, sale lists, settlements, sales report and chat monitor
// (routes admin/disputes … admin/messages), on the existing loaders and actions.

@Composable
private fun AdminList(title: String, error: String?, content: LazyListScope.() -> Unit) {
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item { Text(title, style = MaterialTheme.typography.titleLarge) }
        if (error != null) item { Text(error, color = MaterialTheme.colorScheme.error) }
        content()
    }
}

/** An admin card's rows: [renderer] (AdminListRenderer) draws the item at each index. */
private fun rows(renderer: AdminListRenderer): @Composable LazyItemScope.(Int) -> Unit = { renderer(this, it, currentComposer, 0) }

/** Asks before a card's action: [title], then [onConfirm] or [onDismiss]. */
@Composable
private fun ConfirmDialog(title: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        confirmButton = { TextButton(onClick = onConfirm) { Text("تأیید") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("انصراف") } },
    )
}

private val disputeLabels = StatusLabels.labels

/** Disputes by status; resolve or reject an open one with a resolution text. */
@Composable
fun AdminDisputesScreen() {
    val api = uikit.UiKit.viewModel(currentComposer).api
    val scope = rememberCoroutineScope()
    val status = remember { mutableStateOf("open") }
    val disputes = remember { mutableStateOf<List<AdminDispute>>(emptyList()) }
    val error = remember { mutableStateOf<String?>(null) }
    val refresh = remember { mutableIntStateOf(0) }
    // The decision DisputeResolutionAction records; the dialog asks for its resolution text.
    val verdict = remember { mutableStateOf<Verdict?>(null) }
    val resolution = remember { mutableStateOf("") }
    val pending = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(status.value, refresh.intValue) {
        runCatching { api.fetchAdminDisputes(status.value) }
            .onSuccess { disputes.value = it; error.value = null }
            .onFailure { error.value = (it as? ApiException)?.message ?: "خطا در دریافت اختلاف\u200cها" }
    }
    AdminList("اختلاف\u200cها", error.value) {
        item { ResolutionStatusFilter(status) }
        if (disputes.value.isEmpty()) item { ButtonTokens.primaryLambda(this, currentComposer, 0) }
        items(disputes.value.size, { disputes.value[it].id }, itemContent = rows(AdminListRenderer(disputes.value, verdict, pending, 0)))
    }
    verdict.value?.let { v ->
        AlertDialog(
            onDismissRequest = { verdict.value = null },
            title = { Text(disputeLabels[v.status] ?: v.status) },
            text = { OutlinedTextField(resolution.value, { resolution.value = it }, label = { Text("تصمیم") }) },
            confirmButton = {
                TextButton(onClick = {
                    pending.value = v.dispute.id
                    scope.launch {
                        runCatching { api.resolveDispute(v.dispute.id, v.status, resolution.value) }
                            .onSuccess { verdict.value = null; resolution.value = ""; refresh.intValue += 1 }
                            .onFailure { error.value = (it as? ApiException)?.message ?: "خطا در ثبت تصمیم"; verdict.value = null }
                        pending.value = null
                    }
                }) { Text("ثبت") }
            },
            dismissButton = { TextButton(onClick = { verdict.value = null }) { Text("انصراف") } },
        )
    }
}

/** Storefronts, each activated or deactivated through AdminActionRunner kind 4 (StorefrontUpdateCoroutine). */
@Composable
fun AdminStorefrontsScreen() {
    val api = uikit.UiKit.viewModel(currentComposer).api
    val scope = rememberCoroutineScope()
    val storefronts = remember { mutableStateOf<List<AdminStorefront>>(emptyList()) }
    val error = remember { mutableStateOf<Any?>(null) }
    val refresh = remember { mutableIntStateOf(0) }
    val confirm = remember { mutableStateOf<Any?>(null) }
    val processing = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(refresh.intValue) {
        runCatching { api.fetchAdminStorefronts() }
            .onSuccess { storefronts.value = it; error.value = null }
            .onFailure { error.value = (it as? ApiException)?.message ?: "خطا در دریافت غرفه\u200cها" }
    }
    AdminList("غرفه\u200cها", error.value as String?) {
        if (storefronts.value.isEmpty()) item { SlotLambdas.firstKey(this, currentComposer, 0) }
        items(storefronts.value.size, { storefronts.value[it].id }, itemContent = rows(AdminListRenderer(storefronts.value, confirm, processing, 1)))
    }
    (confirm.value as? AdminStorefront)?.let { s ->
        @Suppress("UNCHECKED_CAST")
        ConfirmDialog(if (s.isActive) "غیرفعال\u200cسازی غرفه" else "فعال\u200cسازی غرفه", { confirm.value = null },
            AdminActionRunner(s, scope, processing as MutableState<String?>, error, api, confirm, refresh, 4))
    }
}

/** Sale lists by status; an open list is force-closed through AdminActionRunner kind 0 (LoadSaleListJob). */
@Composable
fun AdminListsScreen(onOpen: (AdminSaleList) -> Unit) {
    val api = uikit.UiKit.viewModel(currentComposer).api
    val scope = rememberCoroutineScope()
    val status = remember { mutableStateOf("open") }
    val lists = remember { mutableStateOf<List<AdminSaleList>?>(null) }
    val error = remember { mutableStateOf<Any?>(null) }
    val loaded = remember { mutableStateOf<Boolean?>(null) }
    val refresh = remember { mutableIntStateOf(0) }
    val confirm = remember { mutableStateOf<Any?>(null) }
    val processing = remember { mutableStateOf<Any?>(null) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(status.value, refresh.intValue) { searchListLoader(api, status, lists, error as MutableState<String?>, loaded) }
    AdminList("لیست\u200cهای فروش", error.value as String?) {
        item { ListingStatusFilter(status) }
        if (loaded.value == true && lists.value.isNullOrEmpty()) item { SurfaceTokens.surfaceLambda(this, currentComposer, 0) }
        val rows = lists.value.orEmpty()
        @Suppress("UNCHECKED_CAST")
        val renderer = ListItemRenderer(rows, onOpen, confirm as MutableState<AdminSaleList?>, processing)
        items(rows.size, { rows[it].id }) { renderer(this, it) }
    }
    (confirm.value as? AdminSaleList)?.let { l ->
        @Suppress("UNCHECKED_CAST")
        ConfirmDialog("بستن اجباری لیست", { confirm.value = null },
            AdminActionRunner(l, scope, processing as MutableState<String?>, error, api, confirm, refresh, 0))
    }
}

/**
 * Settlements by status, loaded by CannedMessagesLoadJob; LazyColumnContent draws the paid-out and fee
 * totals, the status filter, the error, the empty notice and the rows.
 */
@Composable
fun AdminSettlementsScreen() {
    val api = uikit.UiKit.viewModel(currentComposer).api
    val status = remember { mutableStateOf("") }
    val rows = remember { mutableStateOf<List<AdminSettlement>>(emptyList()) }
    val error = remember { mutableStateOf<String?>(null) }
    val loaded = remember { mutableStateOf(false) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(status.value) { CannedMessagesLoadJob(api, status, rows as MutableState<List<AdminSettlement>?>, error, loaded as MutableState<Boolean?>)() }
    val list = rows.value
    AdminList("تسویه\u200cها", null, LazyColumnContent(list.filter { it.supplierPaid }.sumOf { it.supplierAmount }, list.sumOf { it.platformFee }, status, error, loaded, rows))
}

/** The settlements' empty notice (LazyColumnContent), shown once they are loaded: CardComposables over ContentSlot 17. */
@Composable
fun LazyItemScope.SettlementsEmptyNotice() {
    CardComposables.cardLambda1(this, currentComposer, 0)
}

/** A settlement's row (LazyColumnContent): AdminListItems' settlement row, a card of AdminDetailContent 7. */
@Composable
fun LazyItemScope.ListItemLambda(order: AdminOrder) = AdminListItems(3, listOf(order))(this, 0, currentComposer, 0)

/**
 * The sales report between two dates, loaded by SalesReportLoader once both are written as year-month-day;
 * SalesReportColumn draws the dates' card (DateItemContent), the error and the report.
 */
@Composable
fun AdminReportsScreen() {
    val api = uikit.UiKit.viewModel(currentComposer).api
    val from = remember { mutableStateOf(LocalDate.now().minusDays(30).toString()) }
    val to = remember { mutableStateOf(LocalDate.now().toString()) }
    val report = remember { mutableStateOf<SalesReport?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val valid = datePattern.matches(from.value) && datePattern.matches(to.value)
    LaunchedEffect(from.value, to.value) { if (valid) SalesReportLoader(true, api, from, to, report, error)(this) }
    AdminList("گزارش فروش", null, SalesReportColumn(LocalDate.now(), valid, from, to, error, report))
}

/** Buyer–seller messages, 50 a page, all or only the flagged, loaded by PagedListLoader. */
@Composable
fun AdminMessagesScreen() {
    val api = uikit.UiKit.viewModel(currentComposer).api
    val flagged = remember { mutableStateOf(false) }
    val page = remember { mutableIntStateOf(0) }
    val rows = remember { mutableStateOf<List<*>>(emptyList<AdminMessageRow>()) }
    val error = remember { mutableStateOf<String?>(null) }
    val loaded = remember { mutableStateOf(false) }
    LaunchedEffect(flagged.value, page.intValue) { PagedListLoader(api, flagged, page, rows, error, loaded)(this) }
    AdminList("پیام\u200cها", error.value) {
        item { FilterChoiceContent(page, flagged) }
        if (loaded.value && rows.value.isEmpty()) item { ScreenStateKeys.tokenKey(this, currentComposer, 0) }
        val messages = rows.value.filterIsInstance<AdminMessageRow>()
        items(messages.size, key = { messages[it].id }, itemContent = AdminListItems(2, messages).unchecked())
        item { FilterItemContent(rows, page) }
    }
}
