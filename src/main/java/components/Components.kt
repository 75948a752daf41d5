package components

import N.emit
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Widgets in the compiled shape their decompiled callers use. */
object Components {
    /** A menu row's unread [count] as a badge, shown when above zero. */
    @JvmStatic
    fun chipRow(count: Int, changed: Int, composer: Composer, modifier: Modifier?) =
        composer.emit { if (count > 0) Badge(modifier ?: Modifier) { Text(count.toString()) } }
}
