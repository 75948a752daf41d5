package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The empty list's message under its [icon]: app.ui.emptyStateMessage, in the compiled shape (bit 2 of [mask1]: no modifier). */
fun emptyStateMessage(message: String, icon: String, modifier: Modifier? = null, composer: Composer, changed: Int, mask1: Int) =
    app.ui.emptyStateMessage(message, icon, modifier, composer, changed, mask1)
