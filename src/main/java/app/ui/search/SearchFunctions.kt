package app.ui.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import N.emit
import app.components.SectionCard
import app.ui.ListSection

/** The sales report's section (ItemContent.section) under the name its restart calls. */
object SearchFunctions {
    /** A titled card around [content] (a composable lambda), or [emptyText] when [empty]; in compiled shape. [ListSection] restarts it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun searchField(title: String, empty: Boolean, emptyText: String, content: Any, composer: Composer, changed: Int) {
        val restart = composer.startRestartGroup(-1290551610)
        restart.emit {
            SectionCard(Modifier.fillMaxWidth(), title) {
                if (empty) Text(emptyText, color = MaterialTheme.colorScheme.onSurfaceVariant) else (content as @Composable () -> Unit)()
            }
        }
        restart.endRestartGroup()?.updateScope(ListSection(title, empty, emptyText, content as ComposableLambda, changed) as (Composer, Int) -> Unit)
    }
}
