package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import N.emit
import ir.velmetix.app.data.AdminCannedMessage

/**
 * A row button's label by kind; kind 3 is a canned message's switch: "غیرفعال" while it is active, else "فعال"
 * (as AdminListItemContent's kind 3, pending with its other kinds, draws it).
 */
class ItemContent(@Suppress("unused") private val kind: Int, private val item: Any?) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.emit {
        Text(if ((item as AdminCannedMessage).isActive) "غیرفعال" else "فعال")
    }
}
