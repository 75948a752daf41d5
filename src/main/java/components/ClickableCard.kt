package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** app.ui.clickableCard, called as a composable: a card around [content], clickable when [onClick] is given. */
@Composable
fun clickableCard(modifier: Modifier, onClick: (() -> Unit)? = null, content: @Composable () -> Unit) =
    app.ui.clickableCard(modifier, onClick, content, currentComposer, 0, if (onClick == null) 2 else 0)

/** The same card in its compiled shape, as OrderListItemContent calls it (with the composer, changed and default bits). */
@Suppress("UNCHECKED_CAST")
fun clickableCard(modifier: Modifier, onClick: (() -> Any)?, content: Any, composer: Composer, changed: Int, defaults: Int) =
    app.ui.clickableCard(modifier, onClick as (() -> Unit)?, content, composer, changed, defaults)
