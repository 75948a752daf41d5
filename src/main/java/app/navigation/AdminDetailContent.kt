package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import formatting.DateFormatting
import ir.velmetix.app.data.NotificationItem
import ir.velmetix.app.data.SupportThreadRow
import N.emit

/**
 * A list card's body by kind; the build draws kind 4, a support thread (its user, open or closed, the unread
 * count, the last message), and kind 10, a notification: its title (bold while unread), body and time.
 */
class AdminDetailContent(private val kind: Int, private val row: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        if (kind == 4) {
            val thread = row as SupportThreadRow
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(thread.userName ?: thread.userPhone ?: "کاربر", Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
                    Text(if (thread.status == "open") "باز" else "بسته", color = MaterialTheme.colorScheme.onSurfaceVariant)
                    if (thread.unreadCount > 0) Text("${thread.unreadCount}", color = MaterialTheme.colorScheme.primary)
                }
                Text(thread.lastMessage, maxLines = 1, overflow = TextOverflow.Ellipsis, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            return@emit
        }
        val item = row as NotificationItem
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(item.title, fontWeight = if (item.isRead) FontWeight.Normal else FontWeight.Bold)
            if (item.body.isNotEmpty()) Text(item.body, style = MaterialTheme.typography.bodyMedium)
            item.createdAt?.let {
                Text(DateFormatting.formatDateTime(it), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}
