package app.core

import N.emit
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui2.AlertLevel
import app.ui2.SpecItemContent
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

/** One clickable menu row: emoji, label in the action's tone and its unread count, as SpecItemContent draws them. */
@Composable
fun menuActionRow(action: ToneAction) {
    val color = when (action.tone) {
        AlertLevel.Danger -> MaterialTheme.colorScheme.error
        AlertLevel.Warning -> Color(0xFFB26A00)
        AlertLevel.Normal -> MaterialTheme.colorScheme.onSurface
    }
    Box(Modifier.fillMaxWidth().clickable(onClick = action.onClick)) {
        SpecItemContent(action, color.value.toLong())(currentComposer, 0)
    }
}
