package components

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

/** A list section's title with an action at its end, in the compiled shape (CheckoutUi's). */
fun labeledAction(title: String, modifier: Modifier? = null, actionLabel: String? = null, onAction: (() -> Unit)? = null, composer: Composer, changed: Int, mask1: Int) =
    app.ui.labeledAction(title, modifier, actionLabel, onAction, composer, changed, mask1)

@Composable
fun labeledAction(label: String, modifier: Modifier, actionLabel: String?, onAction: (() -> Unit)?) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(label, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        if (actionLabel != null && onAction != null) TextButton(onClick = onAction) { Text(actionLabel) }
    }
}
