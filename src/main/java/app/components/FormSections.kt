package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One section of a form, in a card. */
@Composable
fun formSection(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    Card(modifier) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp), content = content)
    }
}

/** A form's error line; nothing when [message] is null. */
@Composable
fun errorMessage(message: String?) {
    if (message != null) Text(message, color = MaterialTheme.colorScheme.error)
}
