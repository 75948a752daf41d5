package components

import N.emit
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/** A list section's title with an optional action at its end, in the compiled shape (bits 1-3 of [mask1]: no modifier, no action label, no action). */
@Suppress("UNUSED_PARAMETER")
fun labeledAction(title: String, modifier: Modifier? = null, actionLabel: String? = null, onAction: (() -> Unit)? = null, composer: Composer, changed: Int, mask1: Int) =
    composer.emit {
        labeledAction(
            title,
            if (mask1 and 2 != 0) Modifier else modifier ?: Modifier,
            if (mask1 and 4 != 0) null else actionLabel,
            if (mask1 and 8 != 0) null else onAction,
        )
    }

@Composable
fun labeledAction(label: String, modifier: Modifier, actionLabel: String?, onAction: (() -> Unit)?) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(label, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        if (actionLabel != null && onAction != null) TextButton(onClick = onAction) { Text(actionLabel) }
    }
}
