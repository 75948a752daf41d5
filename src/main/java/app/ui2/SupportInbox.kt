package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.api.ApiException
import app.ui.emptyStateMessage
import N.unchecked
import ir.velmetix.app.data.SupportThreadRow

/** The admins' support inbox: every user's thread, newest first; a tap opens it (adminSupport/{id}). */
@Composable
fun SupportInbox(onNavigate: (String) -> Unit) {
    val api = uikit.UiKit.viewModel(androidx.compose.runtime.currentComposer).api
    val threads = remember { mutableStateOf<List<SupportThreadRow>?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) {
        runCatching { api.fetchSupportThreads() }
            .onSuccess { threads.value = it }
            .onFailure { error.value = (it as? ApiException)?.message ?: "خطا در دریافت گفتگوها" }
    }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item { DialogStateKeys.dialogTitleKey(this, currentComposer, 0) }
        error.value?.let { message -> item { Text(message, color = MaterialTheme.colorScheme.error) } }
        val rows = threads.value
        if (rows != null && rows.isEmpty()) item { emptyStateMessage("هنوز گفتگویی نیست.", "🎧", Modifier) }
        val list = rows.orEmpty()
        items(list.size, key = { "s${list[it].id}" }, itemContent = ListItemContent(list, { id -> onNavigate("adminSupport/$id") }, 0).unchecked())
    }
}

