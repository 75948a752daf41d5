package screens

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.ScreenContentBlock
import app.ui2.AccountScreenContent
import app.ui2.LoadUserProfileCoroutine
import app.ui2.ReferralFetchCoroutine
import ir.velmetix.app.data.ReferralSummary
import kotlinx.coroutines.CoroutineScope
import uikit.UiKit

object ProfileScreens {
    /**
     * Edit profile (route `profile`): AccountScreenContent's profile form (first and last name side by
     * side, bio, the phone read-only, and save). [onNavigate] opens another route.
     */
    @Composable
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun profileForm(onNavigate: (String) -> Unit) {
        val vm = UiKit.viewModel(currentComposer)
        val user = vm.currentUser
        val api = vm.api
        val scope = rememberCoroutineScope()
        val firstName = remember { mutableStateOf<Any?>("") }
        val lastName = remember { mutableStateOf<Any?>("") }
        val bio = remember { mutableStateOf<Any?>("") }
        val saving = remember { mutableStateOf<Any?>(false) }
        val error = remember { mutableStateOf<Any?>(null) }
        LaunchedEffect(user?.id) {
            (LoadUserProfileCoroutine(user, firstName, lastName, bio, null) as suspend CoroutineScope.() -> Unit)(this)
            // The coroutine fills its third state from the user's email; this form's third field is the bio.
            bio.value = user?.bio.orEmpty()
        }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            AccountScreenContent(user, scope, api, vm, LocalContext.current, firstName, lastName, bio, saving, error)(currentComposer, 0)
        }
    }

    /**
     * Invite friends (route `referrals`): the referral code, points and counts, and sharing the code.
     */
    @Composable
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun summaryScreen() {
        val vm = UiKit.viewModel(currentComposer)
        val api = vm.api
        val summary = remember { mutableStateOf<Any?>(null) }
        LaunchedEffect(Unit) { ReferralFetchCoroutine(api, summary)(this) }
        val loaded = summary.value as ReferralSummary?
        if (loaded == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        } else {
            referralContent(loaded, LocalContext.current)
        }
    }

    /**
     * ComposableDispatcher kind 1 restarts it: the categories screen (`SupportUiUtils.CategoryList` registers that
     * kind as `CategoryListRestart(changed, 1, onOpenCategory)`).
     */
    @JvmStatic
    fun editScreen(onOpenCategory: (String) -> Unit, composer: Composer, changed: Int) =
        app.ui.support.SupportUiUtils.CategoryList(onOpenCategory, composer, changed)

    /** IntDispatchLambda kind 7 restarts it: the user's own support chat (`ownSupportChatScreen` registers that kind). */
    @JvmStatic
    fun emptyScreen(changed: Int, composer: Composer) = app.ui.support.SupportUiUtils.ownSupportChatScreen(changed, composer)

    /** IntDispatchLambda kind 4 restarts it: the notifications (`notificationList` registers that kind). */
    @JvmStatic
    fun summaryScreen(changed: Int, composer: Composer) = app.ui.support.SupportUiUtils.notificationList(changed, composer)
}

/** The invite screen's body: ScreenContentBlock's else kind (title and points, the invite text, the two counts, the code and share). */
@Composable
fun referralContent(summary: ReferralSummary, context: Context) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) { ScreenContentBlock(6, summary, context)(currentComposer, 0) }
}

@Composable
fun statCard(value: String, label: String, modifier: Modifier) {
    Card(modifier) {
        Column(Modifier.fillMaxWidth().padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(value, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
            Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
    }
}
