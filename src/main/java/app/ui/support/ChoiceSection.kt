package app.ui.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import N.emit
import app.ui2.ButtonItems
import screens.statCard

object ChoiceSection {
    /** The cached vector of app/navigation/IconContent's icon, built on first use. */
    @JvmField
    var arrowForwardIcon: ImageVector? = null

    /** One chip per (key, label) of [choices]; the chip whose key is [selected] is on, a tap hands its key to [onSelect]. */
    @Composable
    fun showChoices(choices: List<Pair<String, String>>, selected: String, onSelect: (String) -> Unit) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            choices.forEach { (key, label) -> FilterChip(selected == key, { onSelect(key) }, label = { Text(label) }) }
        }
    }

    /** The paging links under a list of [page], as the filters call them: [choiceOptions]. */
    @Composable
    fun showItemCount(page: Int, hasMore: Boolean, onPrevious: () -> Unit, onNext: () -> Unit) =
        choiceOptions(page, hasMore, onPrevious, onNext, currentComposer, 0)

    /** The paging links under a list of [page]: the previous page from the second on, the next while [hasMore]. ButtonLambda kind 1 restarts them. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun choiceOptions(page: Int, hasMore: Boolean, onPrevious: () -> Unit, onNext: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1716153326)
        composer.emit {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onPrevious, enabled = page > 0) { ButtonItems.previousPageLink(this, currentComposer, 0) }
                TextButton(onNext, enabled = hasMore) { ButtonItems.nextPageLink(this, currentComposer, 0) }
            }
        }
        composer.endRestartGroup()?.updateScope(app.ui.ButtonLambda(page, hasMore, onPrevious, onNext, changed) as (Composer, Int) -> Unit)
    }

    /** A section's notice (an empty list): [sectionNoticeContent]. TextFieldLambda kind 1 restarts it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun choiceItem(message: String, modifier: Modifier?, composer: Composer, changed: Int) {
        composer.startRestartGroup(1030551714)
        composer.emit { sectionNoticeContent(message, modifier ?: Modifier) }
        composer.endRestartGroup()?.updateScope(app.ui.TextFieldLambda(message, modifier, changed, 1) as (Composer, Int) -> Unit)
    }

    /**
     * The app root's card around [content] (TitledContent kind 1). What the original card draws is
     * unread: here the plainest container filling the screen, a material3 Surface.
     */
    @JvmStatic
    fun Card(content: Any, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.emit { Surface(Modifier.fillMaxSize()) { (content as @Composable () -> Unit)() } }

    /** A figure of a report: [value] over its [label], in compiled shape. */
    @JvmStatic
    fun statCell(label: String, value: String, modifier: Modifier, composer: Composer, changed: Int) =
        composer.emit { statCard(value, label, modifier) }

    /** NavigateLambda kind 3 restarts it. It has no body and nothing calls it: it draws nothing (README). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun choiceTitle(text: String, composer: Composer, changed: Int) {}

    /** ComposeAction kinds 0 and 1 restart it. It has no body and nothing calls it: it draws nothing (README). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderChoice(model: auth.AuthViewModel, onBack: t2.Action, onSelect: Function1<*, *>, onDone: t2.Action, composer: Composer, changed: Int) {}
}
