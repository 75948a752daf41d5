package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.api.ApiException
import app.ui.emptyStateMessage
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
        item { Text("پشتیبانی", style = MaterialTheme.typography.titleMedium) }
        error.value?.let { message -> item { Text(message, color = MaterialTheme.colorScheme.error) } }
        val rows = threads.value
        if (rows != null && rows.isEmpty()) item { emptyStateMessage("هنوز گفتگویی نیست.", "🎧", Modifier) }
        items(rows.orEmpty(), key = { "s${it.id}" }) { row -> SupportThreadRowCard(row) { onNavigate("adminSupport/${row.id}") } }
    }
}

@Composable
private fun SupportThreadRowCard(row: SupportThreadRow, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(row.userName ?: row.userPhone ?: "کاربر", Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
                Text(if (row.status == "open") "باز" else "بسته", color = MaterialTheme.colorScheme.onSurfaceVariant)
                if (row.unreadCount > 0) Text("${row.unreadCount}", color = MaterialTheme.colorScheme.primary)
            }
            Text(row.lastMessage, maxLines = 1, overflow = TextOverflow.Ellipsis, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
