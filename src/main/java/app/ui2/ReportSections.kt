package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import N.emit
import app.components.SectionCard

// The sales report's sections (SalesReportItemContent) and their rows (SalesReportSection).

object ItemContent {
    /** A titled card around [content] (a composable lambda), or [emptyText] when [empty]; in compiled shape. */
    @Suppress("UNCHECKED_CAST")
    fun section(title: String, empty: Boolean, emptyText: String, content: Any, composer: Composer, changed: Int) =
        composer.emit {
            SectionCard(Modifier.fillMaxWidth(), title) {
                if (empty) Text(emptyText, color = MaterialTheme.colorScheme.onSurfaceVariant) else (content as @Composable () -> Unit)()
            }
        }
}

object ReportRows {
    /** One line of a report section: [label] at the start, [value] at the end. */
    @JvmStatic
    fun row(label: String, value: String, composer: Composer, changed: Int) =
        composer.emit {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(label, style = MaterialTheme.typography.bodySmall)
                Text(value, style = MaterialTheme.typography.bodySmall)
            }
        }
}
