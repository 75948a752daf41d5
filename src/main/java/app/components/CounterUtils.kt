package app.components

import N.emit
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.DialogStateKeys

/** The moderation queue's row as ModerationListItems calls it. */
object CounterUtils {
    /** A queued review, question or answer: [label] and its approve and reject buttons; [onAction] takes the verb. */
    @JvmStatic
    fun h(label: String, onAction: (String) -> Unit, composer: Composer, changed: Int) = composer.emit { ModerationRow(label, onAction) }
}

@Composable
private fun ModerationRow(label: String, onAction: (String) -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            Text(label)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { onAction("approve") }) { DialogStateKeys.dialogTagKey(this, currentComposer, 0) }
                TextButton(onClick = { onAction("reject") }) { DialogStateKeys.dialogFlagKey(this, currentComposer, 0) }
            }
        }
    }
}
