package app.ui2

import N.unchecked
import app.ui.AddBannerButtonLabel
import app.ui.UsersHeader
import app.ui.AdminStatsRow
import app.ui.WithdrawalsHeader
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.api.ApiClient
import app.api.fetchAdminKyc
import ir.velmetix.app.data.AdminBanner
import ir.velmetix.app.data.AdminKycRow
import ir.velmetix.app.data.AdminProductRow
import ir.velmetix.app.data.AdminStats
import ir.velmetix.app.data.AdminTransaction
import ir.velmetix.app.data.AdminUser
import ir.velmetix.app.data.AdminWithdrawal
import ir.velmetix.app.data.ModAnswer
import ir.velmetix.app.data.ModQuestion
import ir.velmetix.app.data.ModReview
import ir.velmetix.app.data.ModerationPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The names ModerationScreen and loadAdminDashboard give the admin data.
typealias AdminOverview = AdminStats
typealias PendingSeller = AdminKycRow
typealias PendingWithdrawal = AdminWithdrawal
typealias UserMonitorRow = AdminUser
typealias AdminUserRow = AdminUser
typealias AdminWithdrawalRow = AdminWithdrawal
typealias AdminTransactionRow = AdminTransaction
typealias AdminCommentRow = ModReview

/** The admin home (route admin): ModerationScreen's sections, loaded by loadAdminDashboard. */
@Composable
fun AdminHomeScreen(onNavigate: (String) -> Unit) {
    val api = uikit.UiKit.viewModel(currentComposer).api
    val scope = rememberCoroutineScope()
    val overview = remember { mutableStateOf<AdminOverview?>(null) }
    val moderation = remember { mutableStateOf<ModerationPayload?>(null) }
    val products = remember { mutableStateOf<List<AdminProductRow>>(emptyList()) }
    val transactions = remember { mutableStateOf<List<AdminTransactionRow>>(emptyList()) }
    val users = remember { mutableStateOf<List<AdminUserRow>>(emptyList()) }
    val comments = remember { mutableStateOf<List<AdminCommentRow>>(emptyList()) }
    val withdrawals = remember { mutableStateOf<List<PendingWithdrawal>>(emptyList()) }
    val pendingSellers = remember { mutableStateOf<List<PendingSeller>>(emptyList()) }
    val bannedUsers = remember { mutableStateOf<List<AdminUser>>(emptyList()) }
    val banners = remember { mutableStateOf<List<AdminBanner>>(emptyList()) }
    val refreshKey = remember { mutableIntStateOf(0) }
    LaunchedEffect(refreshKey.intValue) {
        // The banners come first: their rows are tall, and loaded last they pushed the lists below out of view.
        @Suppress("UNCHECKED_CAST") BannerLoader(true, api, banners as MutableState<List<AdminBanner>?>)(this)
        loadAdminDashboard(api, overview, moderation, products, transactions, users, comments, withdrawals)
        bannedUsers.value = users.value.filter { it.status == "blocked" }
        runCatching { api.fetchAdminKyc() }.onSuccess { rows -> pendingSellers.value = rows.filter { it.status == "pending" } }
    }
    val withdrawalError = remember { mutableStateOf<String?>(null) }
    val withdrawalMessage = remember { mutableStateOf<String?>(null) }
    val content = ModerationScreen(
        overview, onNavigate, pendingSellers, { onNavigate("admin/kyc") }, withdrawals,
        remember { mutableStateOf("") }, remember { mutableStateOf<String?>(null) }, withdrawalError,
        withdrawalMessage, remember { mutableStateOf<PendingWithdrawal?>(null) },
        moderation, scope, api, refreshKey, banners, remember { mutableStateOf(false) },
        remember { mutableStateOf("") }, remember { mutableStateOf("") }, remember { mutableStateOf("") },
        remember { mutableStateOf<String?>(null) }, remember { mutableStateOf(false) }, users, bannedUsers,
    )
    val showUserForm = remember { mutableStateOf(false) }
    CompositionLocalProvider(LocalAdminRefresh provides refreshKey) {
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        content(this)
        item { DialogStateKeys.dialogDismissKey(this, currentComposer, 0) }
        items(products.value.size, key = { "product-${products.value[it].id}" }) { ModerationListItems(products.value, scope, api, refreshKey, 0)(this, it, currentComposer, 0) }
        item { DialogStateKeys.dialogPaddingKey(this, currentComposer, 0) }
        items(transactions.value.size, key = { "transaction-${transactions.value[it].id}" }, itemContent = AdminListItems(0, transactions.value).unchecked())
        item { UsersHeader(showUserForm) }
        if (showUserForm.value) item { CreateUserForm(scope, api, refreshKey) }
    }
    }
}

/** The admin home's figures: AdminStatsRow. */
@Composable
internal fun LazyItemScope.AdminOverviewCard(overview: MutableState<AdminOverview?>) = AdminStatsRow(overview)

/** The admin routes of NavigateAction 19–28 and the support inbox. */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
internal fun AdminShortcuts(onNavigate: (String) -> Unit) {
    val shortcuts = listOf(
        "پشتیبانی" to "admin/support",
        "احراز هویت" to "admin/kyc",
        "اختلاف‌ها" to "admin/disputes",
        "غرفه‌ها" to "admin/storefronts",
        "لیست‌های فروش" to "admin/lists",
        "تسویه‌ها" to "admin/settlements",
        "گزارش فروش" to "admin/reports",
        "پیام‌ها" to "admin/messages",
        "پیام‌های آماده" to "admin/canned-messages",
        "دسته‌بندی‌ها" to "admin/categories",
        "تنظیمات" to "admin/settings",
        "لاگ مدیریتی" to "admin/audit",
    )
    FlowRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        shortcuts.forEach { (label, route) -> OutlinedButton(onClick = { onNavigate(route) }) { Text(label) } }
    }
}

@Composable
internal fun PendingSellersTitle() {
    Text("فروشنده‌های در انتظار تأیید", style = MaterialTheme.typography.titleMedium)
}

@Composable
internal fun PendingSellerItem(seller: PendingSeller, onSellerClick: (PendingSeller) -> Unit) {
    Card(onClick = { onSellerClick(seller) }, modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            Text(seller.legalName, style = MaterialTheme.typography.titleSmall)
            Text(seller.userPhone.orEmpty(), color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

@Composable
internal fun LazyItemScope.WithdrawalsTitle(withdrawals: MutableState<List<PendingWithdrawal>>) = WithdrawalsHeader(withdrawals)

/** The admin home's reload counter, for the withdrawal buttons that ModerationScreen does not hand it to. */
internal val LocalAdminRefresh = staticCompositionLocalOf<MutableIntState> { error("no admin home") }

/**
 * A pending withdrawal: the card (WithdrawalItemContent, AdminSectionContent 1) whose pay and reject
 * buttons (ResetWithdrawalAction) pick it for [payDialog] or [rejectDialog], and the dialog it opens.
 * ModerationScreen hands the pay dialog's withdrawal over as its withdrawalMessage.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun LazyItemScope.WithdrawalItem(
    withdrawal: PendingWithdrawal,
    processing: MutableState<String?>,
    error: MutableState<String?>,
    note: MutableState<String>,
    payDialog: MutableState<String?>,
    rejectDialog: MutableState<PendingWithdrawal?>,
) {
    val pay = payDialog as MutableState<Any?>
    val reject = rejectDialog as MutableState<Any?>
    WithdrawalItemContent(
        listOf(withdrawal), pay as MutableState<Boolean>, note as MutableState<Boolean>, error as MutableState<Boolean>,
        processing as MutableState<String>, reject as MutableState<String>,
    )(this, 0, currentComposer, 0)
    for (mode in 0..1) {
        val selection: MutableState<Any?> = if (mode == 0) pay else reject
        if (selection.value == withdrawal) WithdrawalDialog(mode, withdrawal, selection, note, processing, error, pay, reject)
    }
}

/** The tracking-code (mode 0) or reject-reason (mode 1) dialog: OrderDetailsContent's field and dismiss, WithdrawalContent's verdict. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun WithdrawalDialog(
    mode: Int,
    withdrawal: PendingWithdrawal,
    selection: MutableState<Any?>,
    note: MutableState<String>,
    processing: MutableState<String?>,
    error: MutableState<String?>,
    pay: MutableState<Any?>,
    reject: MutableState<Any?>,
) {
    val api = uikit.UiKit.viewModel(currentComposer).api
    val scope = rememberCoroutineScope()
    val refresh = LocalAdminRefresh.current
    AlertDialog(
        onDismissRequest = { app.ui.ResetStateAction(selection, error, 3).invoke() },
        confirmButton = {
            WithdrawalContent(
                mode, note as MutableState<Any?>, processing as MutableState<Any?>, error as MutableState<Any?>, pay, reject,
                refresh, api, withdrawal, scope,
            )(currentComposer, 0)
        },
        dismissButton = { OrderDetailsContent(selection as MutableState<String>, error, 2)(currentComposer, 0) },
        title = { WithdrawalMessageTask(withdrawal, mode).invoke(currentComposer, 0) },
        text = { OrderDetailsContent(note, error, mode)(currentComposer, 0) },
    )
}

// ModerationScreen's queue rows: ModerationListItems' kinds 3 (reviews), 4 (questions) and 2 (answers).
@Composable
internal fun LazyItemScope.PendingReviewItem(review: ModReview, scope: CoroutineScope, repository: ApiClient, refreshKey: MutableIntState) =
    ModerationListItems(listOf(review), scope, repository, refreshKey, 3)(this, 0, currentComposer, 0)

@Composable
internal fun LazyItemScope.PendingQuestionItem(question: ModQuestion, scope: CoroutineScope, repository: ApiClient, refreshKey: MutableIntState) =
    ModerationListItems(listOf(question), scope, repository, refreshKey, 4)(this, 0, currentComposer, 0)

@Composable
internal fun LazyItemScope.PendingAnswerItem(answer: ModAnswer, scope: CoroutineScope, repository: ApiClient, refreshKey: MutableIntState) =
    ModerationListItems(listOf(answer), scope, repository, refreshKey, 2)(this, 0, currentComposer, 0)

@Composable
internal fun BannersTitle() {
    Text("بنرها", style = MaterialTheme.typography.titleMedium)
}

@Composable
internal fun LazyItemScope.AdminBannerItem(banner: AdminBanner, scope: CoroutineScope, repository: ApiClient, refreshKey: MutableIntState) {
    // The row toggles the banner; its delete button names the banner, which DeleteBannerAction deletes once confirmed.
    val busyId = remember { mutableStateOf("") }
    val error = remember { mutableStateOf("") }
    val deleteId = remember { mutableStateOf("") }
    val deleteError = remember { mutableStateOf<String?>(null) }
    val deleting = remember { mutableStateOf<AdminBanner?>(null) }
    BannerItemContent(listOf(banner), scope, repository, busyId, refreshKey, error, deleteId).invoke(this, 0)
    (deleteError.value ?: error.value.ifBlank { null })?.let { Text(it, Modifier.padding(horizontal = 12.dp), color = MaterialTheme.colorScheme.error) }
    if (deleteId.value == banner.id) {
        app.ui.confirmDialog("حذف بنر", "بنر «${banner.title}» حذف شود؟", "حذف", {
            deleting.value = banner
            scope.launch { DeleteBannerAction(repository, banner, deleting, refreshKey, deleteError, deleting); deleteId.value = "" }
        }, { deleteId.value = "" }, true, deleting.value != null)
    }
}

@Composable
internal fun BannerFormToggle(showBannerForm: MutableState<Boolean>) {
    TextButton(onClick = { showBannerForm.value = !showBannerForm.value }) {
        Text(if (!showBannerForm.value) "+ بنر جدید" else "بستن")
    }
}

/** A user with the block / unblock button: ModerationListItems' kind 1. */
@Composable
internal fun LazyItemScope.UserMonitorItem(user: UserMonitorRow, scope: CoroutineScope, repository: ApiClient, refreshKey: MutableIntState) =
    ModerationListItems(listOf(user), scope, repository, refreshKey, 1)(this, 0, currentComposer, 0)

/** The new user's name, phone and role; CreateAdminUserAction sends it. */
@Composable
internal fun CreateUserForm(scope: CoroutineScope, repository: ApiClient, refreshKey: MutableIntState) {
    val name = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    val roles = remember { mutableStateOf(listOf("buyer")) }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), label = { Text("نام") })
        OutlinedTextField(phone.value, { phone.value = it }, Modifier.fillMaxWidth(), label = { Text("شماره موبایل کاربر") })
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            listOf("buyer" to "خریدار", "seller" to "فروشنده", "admin" to "مدیر").forEach { (role, label) ->
                FilterChip(role in roles.value, ToggleListItemAction(role !in roles.value, role, roles).unchecked(), { Text(label) })
            }
        }
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        OutlinedButton(enabled = !loading.value, onClick = {
            loading.value = true
            error.value = null
            scope.launch {
                CreateAdminUserAction(name, email, phone, roles, loading, error, refreshKey, repository)(this)
            }
        }) { DialogStateKeys.dialogColorKey(this, currentComposer, 0) }
    }
}

@Composable
internal fun BannedUsersTitle() {
    Text("کاربران مسدود", style = MaterialTheme.typography.titleMedium)
}

@Composable
internal fun BannedUserItem(user: AdminUser) {
    Text(user.phone)
}

@Composable
internal fun BannerForm(
    title: MutableState<String>,
    image: MutableState<String>,
    link: MutableState<String>,
    error: MutableState<String?>,
    saving: MutableState<Boolean>,
    showForm: MutableState<Boolean>,
    refreshKey: MutableIntState,
    repository: ApiClient,
    scope: CoroutineScope,
) {
    val order = remember { mutableStateOf("") }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(title.value, { title.value = it }, Modifier.fillMaxWidth(), label = AdminComposables.bannerTitleLabel)
        OutlinedTextField(image.value, { image.value = it }, Modifier.fillMaxWidth(), label = AdminComposables.imageUrlLabel)
        OutlinedTextField(link.value, { link.value = it }, Modifier.fillMaxWidth(), label = AdminComposables.targetLinkLabel)
        OutlinedTextField(order.value, { order.value = it }, Modifier.fillMaxWidth(), label = AdminComposables.bannerOrderLabel, placeholder = AdminComposables.zeroPlaceholder)
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        OutlinedButton(enabled = !saving.value, onClick = RefreshNotificationsAction(saving, error, title, image, link, order, refreshKey, repository, scope)) { AddBannerButtonLabel(saving) }
    }
}
