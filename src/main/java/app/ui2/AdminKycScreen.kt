package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AlertDialog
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
import N.unchecked
import app.ui.imageGallery
import ir.velmetix.app.data.AdminKycRow
import kotlinx.coroutines.launch

/**
 * The identity review (route admin/kyc): the identity requests, loaded by FetchListAction, each drawn by the
 * AdminListItem (UserListSection kind 1); a request is approved through KycReviewAction or rejected with a
 * reason through kycRowFetcher. The notice and the button labels are PlaceholderContent 25–28.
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
    val reason = remember(rejecting.value) { mutableStateOf("") }
    // The URL of the document open in the gallery.
    val opened = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(refresh.intValue) { FetchListAction(api, rows, error, loaded) }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item { Text("احراز هویت", style = MaterialTheme.typography.titleLarge) }
        error.value?.let { message -> item { Text(message, color = MaterialTheme.colorScheme.error) } }
        if (loaded.value && rows.value.orEmpty().isEmpty()) item(content = SwitchTokens.thumbLambda.unchecked())
        // The row (UserListSection kind 1, AdminListItem's KYC row): approve through KycReviewAction,
        // reject into [rejecting], a document tap into [opened].
        val list = rows.value.orEmpty()
        items(list.size, key = { list[it].id }, itemContent = UserListSection(1, list, opened, scope, api, busy, rejecting, refresh, error).unchecked())
    }
    opened.value?.let { url -> imageGallery(listOf(url), 0, { opened.value = null }, currentComposer, 0) }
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
                }) { SwitchTokens.checkedLambda(this, currentComposer, 0) }
            },
            dismissButton = { TextButton(onClick = { rejecting.value = null }) { SwitchTokens.uncheckedLambda(this, currentComposer, 0) } },
        )
    }
}
