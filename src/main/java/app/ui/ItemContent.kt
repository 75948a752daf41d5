package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import N.emit

/** A button's label: AdminListItemContent's kind (3 a canned message's switch, 4 a storefront's, 7 a support thread's). */
class ItemContent(private val kind: Int, private val item: Any?) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.emit {
        AdminListItemContent(kind, item)()
    }
}
