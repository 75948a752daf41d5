package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import formatting.DateFormatting
import ir.velmetix.app.data.NotificationItem
import N.emit

/**
 * A list card's body by kind; the build draws kind 10, a notification: its title (bold while unread),
 * body and time.
 */
class AdminDetailContent(private val kind: Int, private val row: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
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
