package app.ui

import N.emit
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** An empty list's message under its emoji, in the compiled shape PlaceholderContent calls (bit 2 of [default]: no modifier). */
@Suppress("UNCHECKED_CAST")
fun emptyStateMessage(message: String, emoji: String, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
    composer.startRestartGroup(1485213946)
    composer.emit { emptyStateMessage(message, emoji, if (default and 4 != 0) Modifier else modifier ?: Modifier) }
    // ButtonContent kind 1 restarts it.
    composer.endRestartGroup()?.updateScope(ButtonContent(message, emoji, modifier, changed, default) as (Composer, Int) -> Unit)
}

@Composable
fun emptyStateMessage(message: String, emoji: String, modifier: Modifier) {
    Column(
        modifier.fillMaxWidth().padding(vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(emoji, style = MaterialTheme.typography.headlineMedium)
        Text(message, color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center)
    }
}
