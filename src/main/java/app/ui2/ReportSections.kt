package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import N.emit
import app.ui.search.SearchFunctions

// The sales report's sections (SalesReportItemContent) and their rows (SalesReportSection).

object ItemContent {
    /** A titled card around [content], or [emptyText] when [empty]: [SearchFunctions.searchField]. */
    fun section(title: String, empty: Boolean, emptyText: String, content: Any, composer: Composer, changed: Int) =
        SearchFunctions.searchField(title, empty, emptyText, content, composer, changed)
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
