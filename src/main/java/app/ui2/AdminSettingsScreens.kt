package app.ui2

import N.unchecked
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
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
import ir.velmetix.app.data.AuditRow

// The admin's settings (route admin/settings): the platform fee (the form PasswordFieldsContent)
// and the Android release (AccountScreenContent kind 0), both loaded by fetchSettingsCoroutine.

@Suppress("UNCHECKED_CAST")
@Composable
fun AdminSettingsScreen() {
    val api = uikit.UiKit.viewModel(currentComposer).api
    val scope = rememberCoroutineScope()
    val percentText = remember { mutableStateOf<Any?>("") }
    val minFee = remember { mutableStateOf<Any?>("") }
    val maxFee = remember { mutableStateOf<Any?>("") }
    val feeSaved = remember { mutableStateOf<Any?>(false) }
    val feeError = remember { mutableStateOf<Any?>(null) }
    val feeSaving = remember { mutableStateOf<Any?>(false) }
    val versionCode = remember { mutableStateOf<Any?>("") }
    val versionName = remember { mutableStateOf<Any?>("") }
    val minVersion = remember { mutableStateOf<Any?>("") }
    val storeUrl = remember { mutableStateOf<Any?>("") }
    val notes = remember { mutableStateOf<Any?>("") }
    val releaseSaved = remember { mutableStateOf<Any?>(false) }
    val releaseError = remember { mutableStateOf<Any?>(null) }
    val releaseSaving = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(Unit) { fetchSettingsCoroutine(api, percentText, minFee, maxFee, versionCode, versionName, minVersion, storeUrl, notes) }
    // The percent is 0 to 30 with up to two decimals; a maximum of 0 (or none) means no cap.
    val percentInput = (percentText.value as String).trim()
    val percentValue = percentInput.toDoubleOrNull()
    val percentValid = percentValue != null && percentValue in 0.0..30.0 && Regex("\\d+(\\.\\d{1,2})?").matches(percentInput)
    val maxValue = (maxFee.value as String).toLongOrNull() ?: 0L
    val capValid = maxValue == 0L || maxValue >= ((minFee.value as String).toLongOrNull() ?: 0L)
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item {
            Card(Modifier.fillMaxWidth()) {
                PasswordFieldsContent(percentValid, capValid, percentValue, scope, api, percentText, feeSaved, minFee, maxFee, feeError, feeSaving)(currentComposer, 0)
            }
        }
        item {
            Card(Modifier.fillMaxWidth()) {
                AccountScreenContent(versionCode, releaseSaved, versionName, minVersion, storeUrl, notes, releaseError, releaseSaving, api, scope)(currentComposer, 0)
            }
        }
    }
}

// The audit log (route admin/audit): LoadPagedListAction loads 50 a page, ScrollBackAction pages; an action
// shows under its label in PermissionLabels.actionLabels.

@Composable
fun AdminAuditScreen() {
    val api = uikit.UiKit.viewModel(currentComposer).api
    val offset = remember { mutableIntStateOf(0) }
    val rows = remember { mutableStateOf<List<Any?>?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val loaded = remember { mutableStateOf(false) }
    LaunchedEffect(offset.intValue) { LoadPagedListAction(api, offset, rows, error, loaded) }
    val shown = rows.value.orEmpty().filterIsInstance<AuditRow>()
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item { Text("لاگ مدیریتی", style = MaterialTheme.typography.titleLarge) }
        item { InputTokens.fieldLambda(this, currentComposer, 0) }
        error.value?.let { item { Text(it, color = MaterialTheme.colorScheme.error) } }
        if (rows.value?.isEmpty() == true) item { InputTokens.focusLambda(this, currentComposer, 0) }
        items(shown.size, key = { shown[it].id }, itemContent = AdminListItems(1, shown).unchecked())
        item {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton(onClick = { ScrollBackAction(0, offset).invoke() }, enabled = offset.intValue > 0) { ButtonItems.previousPageLink(this, currentComposer, 0) }
                TextButton(onClick = { ScrollBackAction(1, offset).invoke() }, enabled = shown.size == 50) { ButtonItems.nextPageLink(this, currentComposer, 0) }
            }
        }
    }
}
