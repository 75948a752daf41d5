package screens

import N.emit
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.api.ApiException
import app.ui.support.SupportUiUtils
import app.ui2.LoadUserProfileCoroutine
import app.ui2.ReferralFetchCoroutine
import app.ui2.persianDigits
import format.AppStrings
import ir.velmetix.app.data.ProfileBody
import ir.velmetix.app.data.ReferralSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uikit.UiKit

object ProfileScreens {
    /**
     * Edit profile (route `profile`): first and last name side by side, bio, the phone read-only,
     * and save. [onNavigate] opens another route.
     */
    @Composable
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun editScreen(onNavigate: (String) -> Unit) {
        val vm = UiKit.viewModel(currentComposer)
        val user = vm.currentUser
        val api = vm.api
        val scope = rememberCoroutineScope()
        val firstName = remember { mutableStateOf("") }
        val lastName = remember { mutableStateOf("") }
        val bio = remember { mutableStateOf("") }
        val saving = remember { mutableStateOf(false) }
        val error = remember { mutableStateOf<String?>(null) }
        LaunchedEffect(user?.id) {
            (LoadUserProfileCoroutine(user, firstName as MutableState<Any?>, lastName as MutableState<Any?>, bio as MutableState<Any?>, null)
                as suspend CoroutineScope.() -> Unit)(this)
            // The coroutine fills its third state from the user's email; this form's third field is the bio.
            bio.value = user?.bio.orEmpty()
        }
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text("ویرایش اطلاعات", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedTextField(firstName.value, { firstName.value = it }, Modifier.weight(1f), label = { Text("نام") }, singleLine = true)
                OutlinedTextField(lastName.value, { lastName.value = it }, Modifier.weight(1f), label = { Text("نام خانوادگی") }, singleLine = true)
            }
            OutlinedTextField(bio.value, { bio.value = it }, Modifier.fillMaxWidth(), label = { Text("درباره\u200cی من") }, minLines = 3)
            OutlinedTextField(persianDigits(user?.phone.orEmpty()), {}, Modifier.fillMaxWidth(), readOnly = true, label = { Text("شماره موبایل") }, singleLine = true)
            Text(
                "شماره موبایل قابل تغییر نیست؛ همون شماره\u200cایه که باهاش وارد می\u200cشی.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            Button(
                enabled = !saving.value,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    error.value = null
                    saving.value = true
                    scope.launch {
                        try {
                            val body = ProfileBody(firstName.value.trim(), lastName.value.trim(), bio.value.trim())
                            vm.setUser(api.updateProfile(body))
                        } catch (e: ApiException) {
                            error.value = e.message
                        } catch (e: Exception) {
                            error.value = "ذخیره نشد؛ دوباره تلاش کن."
                        } finally {
                            saving.value = false
                        }
                    }
                },
            ) { if (saving.value) CircularProgressIndicator(Modifier.height(20.dp)) else Text("ذخیره تغییرات") }
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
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
     * IntDispatchLambda kind 7 restarts it. The first commit holds no body for it and nothing calls it:
     * it draws nothing (README).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun emptyScreen(changed: Int, composer: Composer) {}

    /** IntDispatchLambda's restart call: the changed flags first, then the composer. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun summaryScreen(changed: Int, composer: Composer) = composer.emit { summaryScreen() }
}

/** ScreenContentBlock's else branch: title and points, the invite text, the two counts, the code and share. */
@Composable
fun referralContent(summary: ReferralSummary, context: Context) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text("دعوت دوستان", style = MaterialTheme.typography.titleMedium)
            Text(
                "⭐ ${AppStrings.formatNumber(summary.points.toLong())} امتیاز",
                color = MaterialTheme.colorScheme.onSecondaryContainer,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelLarge,
            )
        }
        Text(
            "دوستات رو دعوت کن؛ با هم زودتر به حد نصاب می\u200cرسید و قیمت عمده قطعی میشه.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        Text(
            "برای هر دعوت موفق " + AppStrings.formatNumber(summary.pointsPerInvite.toLong()) +
                " امتیاز و با اولین سفارشِ هر دوست " + AppStrings.formatNumber(summary.pointsPerFirstOrder.toLong()) + " امتیاز می\u200cگیری.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            statCard(AppStrings.formatNumber(summary.invitedCount.toLong()), "دعوت\u200cشده", Modifier.weight(1f))
            statCard(AppStrings.formatNumber(summary.orderedCount.toLong()), "سفارش داده", Modifier.weight(1f))
        }
        Card(Modifier.fillMaxWidth()) {
            Row(
                Modifier.fillMaxWidth().padding(12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("کد دعوتت", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                Text(summary.code, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            }
        }
        Button(
            onClick = { SupportUiUtils.shareText(context, "کد دعوتم: ${summary.code}", "دعوت دوستان") },
            modifier = Modifier.fillMaxWidth().height(50.dp),
        ) { Text("اشتراک\u200cگذاری و دعوت") }
    }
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
