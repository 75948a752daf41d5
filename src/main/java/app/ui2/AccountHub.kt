package app.ui2

import N.unchecked
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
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
import app.actions.MenuItemAction
import app.ui.ScreenContentBlock
import auth.AuthViewModel
import auth.logout
import ir.velmetix.app.data.User
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

/**
 * The account screen: profile card, purchases, seller menu, account chips, the management section
 * for admins, and log out, in AdminListContent's order.
 */
@Composable
fun AccountHub(vm: AuthViewModel, onLoggedOut: () -> Unit, onNavigate: (String) -> Unit) {
    val user = vm.currentUser ?: return
    val api = vm.api
    val scope = rememberCoroutineScope()
    val unreadNotifications = remember { mutableIntStateOf(0) }
    val unreadSupport = remember { mutableIntStateOf(0) }
    val askBecomeSeller = remember { mutableStateOf(false) }
    val becomingSeller = remember { mutableStateOf(false) }
    val rolesSaved = remember { mutableIntStateOf(0) }
    LaunchedEffect(Unit) {
        runCatching { api.fetchNotifications() }.onSuccess { list -> unreadNotifications.intValue = list.count { !it.isRead } }
        runCatching { api.fetchUnreadSupport() }.onSuccess { unreadSupport.intValue = it }
    }
    // Which confirmation is open: "" none, LOGOUT the log-out one.
    val dialog = remember { mutableStateOf("") }
    val onItem: (AdminAction) -> Unit = { if (it == MenuItemAction.BECOME_SELLER) askBecomeSeller.value = true else onNavigate(it) }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        content = AdminListContent(vm, user, onItem, user.roles.contains("seller"), user.isVerified, unreadNotifications, unreadSupport, dialog),
    )
    if (askBecomeSeller.value) {
        AlertDialog(
            onDismissRequest = { askBecomeSeller.value = false },
            title = { Text("می\u200cخوای بفروشی؟ فروشنده شو") },
            confirmButton = {
                TextButton(
                    enabled = !becomingSeller.value,
                    onClick = ActionRunner(scope, becomingSeller, vm, api, rolesSaved, 1),
                ) { MoreSlotLambdas.keyA(this, currentComposer, 0) }
            },
            dismissButton = { TextButton(onClick = { askBecomeSeller.value = false }) { Text("بی\u200cخیال") } },
        )
        // The job has finished (rolesSaved bumped): close the dialog.
        LaunchedEffect(rolesSaved.intValue) { if (rolesSaved.intValue > 0) askBecomeSeller.value = false }
    }
    if (dialog.value == LOGOUT) {
        AlertDialog(
            onDismissRequest = { dialog.value = "" },
            title = ChipTokens.labelLambda.unchecked(),
            text = ChipTokens.iconLambda.unchecked(),
            confirmButton = {
                TextButton(onClick = {
                    dialog.value = ""
                    // The session is forgotten on this device even when the server cannot be reached, so the
                    // app goes home either way. The hub leaves the composition as soon as the user is cleared,
                    // which cancels its scope: the job is not its child, so the app still goes home.
                    scope.launch(NonCancellable) { runCatching { vm.logout() }; onLoggedOut() }
                }) { ChipTokens.selectedLambda(this, currentComposer, 0) }
            },
            dismissButton = { TextButton(onClick = { dialog.value = "" }) { ChipTokens.unselectedLambda(this, currentComposer, 0) } },
        )
    }
}

/** What an account screen entry hands to the screen: the route to open, or [MenuItemAction.BECOME_SELLER]. */
typealias AdminAction = String

/** The log-out confirmation, as the hub's dialog state holds it. */
const val LOGOUT = "logout"

// The item bodies AdminListContent adds, in its order.

/** The profile card (SellerSectionContent 2); its edit row opens `profile`. */
@Composable
fun LazyItemScope.SellerSection(me: User, onAction: (AdminAction) -> Unit) = app.ui.SellerSectionContent(2, me, onAction)(this, currentComposer, 0)

/** The purchases section (SettingsListContent variant 0). */
@Composable
fun LazyItemScope.SettingsListContent(onAction: (AdminAction) -> Unit) {
    SettingsListContent(0, onAction)(this, currentComposer, 0)
}

/** The seller menu: the full menu for sellers ([isSeller]), else the become-a-seller entry. */
@Composable
fun LazyItemScope.AdminMenuSection(isSeller: Boolean, isVerified: Boolean, onAction: (AdminAction) -> Unit) {
    val section = app.ui2.AdminMenuSection(isSeller, isVerified, onAction)
    section(this, currentComposer, 0)
}

/** The account chips (StorefrontItemLambda kind 1): notifications and support with their unread counts, invite friends. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun LazyItemScope.StorefrontItemLambda(onAction: (AdminAction) -> Unit, unreadNotifications: MutableIntState, unreadSupport: MutableIntState, show: Boolean) {
    val onChip: (Int) -> Unit = { onAction(listOf("notifications", "referrals", "support")[it]) }
    app.navigation.StorefrontItemLambda(onChip, unreadNotifications, unreadSupport, 1)(this)
}

/** The management section for admins (SettingsListContent variant 1). */
@Composable
fun LazyItemScope.AdminSettingsContent(onAction: (AdminAction) -> Unit) {
    SettingsListContent(1, onAction)(this, currentComposer, 0)
}

/** The log-out row under the name AdminListContent calls: AdminScreenContent case 0, which opens the confirmation held in [dialog]. */
@Composable
@Suppress("UnusedReceiverParameter", "UNCHECKED_CAST")
fun LazyItemScope.AdminScreenContent(dialog: MutableState<String>) = AdminScreenContent(0, dialog as MutableState<Any?>)(currentComposer, 0)

/** A phone number in Persian digits, as typed (no separators). */
fun persianDigits(text: String): String = text.map { if (it in '0'..'9') '۰' + (it - '0') else it }.joinToString("")

/** The profile card: ScreenContentBlock kind 1 (avatar, name with the verified badge, phone, role chips, the edit row). */
@Composable
fun profileCard(user: User, onEdit: () -> Unit) {
    Card(Modifier.fillMaxWidth()) { ScreenContentBlock(1, onEdit, user)(currentComposer, 0) }
}
