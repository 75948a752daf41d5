package app.ui.support

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A section's notice (an empty list), in the compiled shape PlaceholderContent calls: [ChoiceSection.choiceItem]. */
fun sectionNotice(message: String, modifier: Modifier?, composer: Composer, changed: Int) =
    ChoiceSection.choiceItem(message, modifier, composer, changed)

@Composable
fun sectionNoticeContent(message: String, modifier: Modifier) {
    Text(
        message,
        modifier.fillMaxWidth().padding(vertical = 16.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium,
    )
}
