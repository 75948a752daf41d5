package screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The account card's edit row: the content of its clickable surface. */
object ProfileLambdas {
    @JvmField val CARD_CONTENT: @Composable () -> Unit = {
        Row(Modifier.fillMaxWidth().padding(16.dp)) {
            Text("✏\ufe0f ویرایش پروفایل", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Medium)
        }
    }
}
