package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A list row's card under the name the rows call it by: [clickableCard]. */
object ItemCards {
    @JvmStatic
    fun card(modifier: Modifier, onClick: (() -> Unit)?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        clickableCard(modifier, onClick, content, composer, changed, defaults)
}

/** A category choice's click (kind 0: select it and close the menu). */
typealias CategoryItemAction = OrderSelectAction
