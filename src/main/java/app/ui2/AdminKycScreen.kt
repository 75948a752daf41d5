package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.imageGallery
import ir.velmetix.app.data.AdminKycRow
import kotlinx.coroutines.launch

/**
 * J41, route admin/kyc: the identity requests, loaded by FetchListAction; a request is approved through
 * KycReviewAction or rejected with a reason through kycRowFetcher. The notice and the button labels are
 * PlaceholderContent 25–28, the status labels KycComponentsKt.kycStatusLabels.
 */
@Composable
fun AdminKycScreen() {
    val api = uikit.UiKit.viewModel(currentComposer).api
    val scope = rememberCoroutineScope()
    val rows = remember { mutableStateOf<List<AdminKycRow>?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val loaded = remember { mutableStateOf(false) }
    val refresh = remember { mutableIntStateOf(0) }
    // The id of the request whose verdict is being sent.
    val busy = remember { mutableStateOf<String?>(null) }
    val rejecting = remember { mutableStateOf<AdminKycRow?>(null) }
    val reason = remember { mutableStateOf("") }
    LaunchedEffect(refresh.intValue) { FetchListAction(api, rows, error, loaded) }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item { Text("احراز هویت", style = MaterialTheme.typography.titleLarge) }
        error.value?.let { message -> item { Text(message, color = MaterialTheme.colorScheme.error) } }
        if (loaded.value && rows.value.orEmpty().isEmpty()) item(content = PlaceholderContent.NoReviewNotice as @Composable LazyItemScope.() -> Unit)
        items(rows.value.orEmpty(), key = { it.id }) { row ->
            KycRequestItem(
                row, enabled = busy.value != row.id,
                onApprove = {
                    busy.value = row.id
                    error.value = null
                    scope.launch { KycReviewAction(api, row, refresh, error, busy) }
                },
                onReject = { reason.value = ""; rejecting.value = row },
            )
        }
    }
    rejecting.value?.let { row ->
        AlertDialog(
            onDismissRequest = { rejecting.value = null },
            title = { Text(row.legalName) },
            text = {
                Column {
                    OutlinedTextField(reason.value, { reason.value = it }, label = { Text("دلیل رد") })
                    error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                }
            },
            confirmButton = {
                TextButton(enabled = busy.value != row.id, onClick = {
                    busy.value = row.id
                    error.value = null
                    scope.launch { kycRowFetcher(api, row, reason.value, rejecting, refresh, error, busy) }
                }) { PlaceholderContent.RejectAltButton(this, currentComposer, 0) }
            },
            dismissButton = { TextButton(onClick = { rejecting.value = null }) { PlaceholderContent.CloseButton(this, currentComposer, 0) } },
        )
    }
}

/** One request with the fields the review needs (AdminListItem's KYC row) and its document images. */
@Composable
private fun KycRequestItem(row: AdminKycRow, enabled: Boolean, onApprove: () -> Unit, onReject: () -> Unit) {
    val muted = MaterialTheme.colorScheme.onSurfaceVariant
    val small = MaterialTheme.typography.bodySmall
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(row.legalName, style = MaterialTheme.typography.titleSmall)
                Text((KycComponentsKt.kycStatusLabels as Map<*, *>)[row.status] as String? ?: row.status, color = MaterialTheme.colorScheme.primary)
            }
            val person = listOfNotNull(row.userFirstName, row.userLastName).joinToString(" ")
            Text(listOf(person, row.userPhone ?: "\u2014", "کد ملی: ${row.nationalId}").filter { it.isNotBlank() }.joinToString(" \u00b7 "), color = muted, style = small)
            Text("شبا: ${row.iban}" + (row.bankAccountName?.let { " \u00b7 صاحب حساب: $it" } ?: ""), color = muted, style = small)
            row.businessName?.takeIf { it.isNotBlank() }?.let { business ->
                Text("کسب\u200cوکار: $business" + (row.companyNationalId?.let { " \u00b7 شناسه ملی: $it" } ?: ""), color = muted, style = small)
            }
            if (row.phoneOwnedConfirmed) {
                Text("\u2713 مالکیت شماره تأیید شد", color = MaterialTheme.colorScheme.primary, style = small)
            } else {
                Text("\u2717 مالکیت شماره تأیید نشده", color = MaterialTheme.colorScheme.error, style = small)
            }
            if (row.status == "rejected") {
                row.rejectionReason?.takeIf { it.isNotBlank() }?.let { Text("دلیل رد: $it", color = MaterialTheme.colorScheme.error, style = small) }
            }
            // The documents (national card, selfie, licence); a tap opens one in the gallery.
            val opened = remember { mutableStateOf<String?>(null) }
            KycComponentsKt.KycDetailsCard(row, { url: String -> opened.value = url }, currentComposer, 0)
            opened.value?.let { url -> imageGallery(listOf(url), 0, { opened.value = null }, currentComposer, 0) }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (row.status != "approved") TextButton(onClick = onApprove, enabled = enabled) { PlaceholderContent.ApproveButton(this, currentComposer, 0) }
                if (row.status != "rejected") TextButton(onClick = onReject, enabled = enabled) { PlaceholderContent.RejectAltButton(this, currentComposer, 0) }
            }
        }
    }
}
