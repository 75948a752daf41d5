package app.core

import N.emit
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui2.AlertLevel
import app.ui2.ToneAction

/** The account screen's menu pieces, in the compiled shape their decompiled callers use. */
object ResultUtils {
    @JvmStatic
    fun MenuSection(title: String, actions: List<ToneAction>, composer: Composer, changed: Int) =
        composer.emit { menuSection(title, actions) }

    @JvmStatic
    fun MenuActionRow(action: ToneAction, composer: Composer, changed: Int) =
        composer.emit { menuActionRow(action) }
}

/** A titled card of menu rows. */
@Composable
fun menuSection(title: String, actions: List<ToneAction>) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(title, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.titleSmall)
        Card(Modifier.fillMaxWidth()) {
            actions.forEachIndexed { index, action ->
                if (index > 0) HorizontalDivider()
                menuActionRow(action)
            }
        }
    }
}

/** One clickable menu row: emoji, label in the action's tone, and its unread count when there is one. */
@Composable
fun menuActionRow(action: ToneAction) {
    val color = when (action.tone) {
        AlertLevel.Danger -> MaterialTheme.colorScheme.error
        AlertLevel.Warning -> Color(0xFFB26A00)
        AlertLevel.Normal -> MaterialTheme.colorScheme.onSurface
    }
    Row(
        Modifier.fillMaxWidth().clickable(onClick = action.onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(action.icon)
        Text(action.label, Modifier.weight(1f), color = color, style = MaterialTheme.typography.bodyLarge)
        if (action.badge > 0) Badge { Text(action.badge.toString()) }
    }
}
