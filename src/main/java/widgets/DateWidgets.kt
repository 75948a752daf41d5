package widgets

import N.emit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.support.ChoiceSection

// The date-range card's widgets under the names DateRangeContent and DateItemContent call them by.

/** app.ui.clickableCard, called as a composable; [content] is a composable lambda in its compiled shape. */
@Composable
fun clickableCard(modifier: Modifier, onClick: (() -> Unit)? = null, content: Any) =
    app.ui.clickableCard(modifier, onClick, content, currentComposer, 0, if (onClick == null) 2 else 0)

object QuickRangeRow {
    /** The quick ranges as chips (ChoiceSection.showChoices), in compiled shape: each option is (start date, label). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun render(options: List<Pair<String, String>>, current: String, onSelect: Function1<*, *>, composer: Composer, changed: Int) =
        composer.emit { ChoiceSection.showChoices(options, current, onSelect as (String) -> Unit) }
}
