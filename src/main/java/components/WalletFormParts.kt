package components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation

/** The amount fields show their digits in Persian (the quantity field's transformation). */
val amountVisualTransformation: VisualTransformation get() = app.ui2.AmountVisualTransformation

/** A form's status or error line; nothing when there is none. */
@Composable
fun StatusMessage(text: String?) {
    if (!text.isNullOrBlank()) Text(text, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
}
