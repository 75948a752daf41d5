package buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.ButtonLabelContent

/** A full-width button whose label shows a spinner, and which takes no clicks, while [loading]. */
@Composable
fun SubmitButton(label: String, loading: Boolean, onClick: () -> Unit) {
    Button(onClick = onClick, enabled = !loading, modifier = Modifier.fillMaxWidth()) {
        ButtonLabelContent(label, 2, loading)(this, currentComposer, 0)
    }
}
