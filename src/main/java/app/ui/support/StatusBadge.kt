package app.ui.support

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A small status chip: [label] on the colour of the status key [code] ("paid" reads as done, any other as off). */
@Composable
fun StatusBadge(code: String, label: String) {
    val colors = MaterialTheme.colorScheme
    Surface(color = if (code == "paid") colors.primaryContainer else colors.surfaceVariant, shape = MaterialTheme.shapes.small) {
        Text(label, Modifier.padding(horizontal = 8.dp, vertical = 2.dp), style = MaterialTheme.typography.labelSmall)
    }
}

/** StatusBadge in its compiled shape, as the admin rows call it (orderStatusBadge). */
object StatusBadges {
    @JvmStatic
    fun orderStatusBadge(code: String, label: String, c: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.orderStatusBadge(code, label, c, changed)
}
