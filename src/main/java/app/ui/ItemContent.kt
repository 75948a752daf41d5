package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import N.emit
import ir.velmetix.app.data.AdminCannedMessage

/** A button's label; kind 3 a canned message's switch (as the pending AdminListItemContent's kind 3 draws it). */
class ItemContent(@Suppress("unused") private val kind: Int, private val item: Any?) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.emit {
        Text(if ((item as AdminCannedMessage).isActive) "غیرفعال" else "فعال")
    }
}
