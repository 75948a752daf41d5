package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Widgets in the compiled shape their decompiled callers use. */
object Components {
    /** A menu row's unread [count] as a badge, shown when above zero. */
    @JvmStatic
    fun chipRow(count: Int, changed: Int, composer: Composer, modifier: Modifier?) = app.ui.amountText(count, changed, composer, modifier)
}
