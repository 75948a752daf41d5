/*
 * Draws a centred column with a caption text, a full-width outlined field bound to a string state,
 * and an optional footnote shown in the danger colour below it.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.Palette
import app.theme.Spacing

@Composable
internal fun LabeledFieldContent(text: String, caption: String?, key: Int, footnote: String?, value: MutableState<String>, label: String) {
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.fieldGap), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = text, style = MaterialTheme.typography.bodySmall)
        // The change handler is remembered under key, so it is rebuilt only when the length limit
        // changes.
        OutlinedTextField(
            value = value.value,
            // Input is cut to at most `key` characters.
            onValueChange = remember(key) { { input: String -> value.value = input.take(key) } },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = label) },
            placeholder = caption?.let { { Text(text = it) } },
            shape = MaterialTheme.shapes.medium,
        )
        // The footnote appears only when it is non-null; null leaves just the caption and the
        // field.
        if (footnote != null) Text(text = footnote, color = Palette.danger, style = MaterialTheme.typography.bodySmall)
    }
}
