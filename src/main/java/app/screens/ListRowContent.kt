package app.screens

import N.unchecked
import androidx.compose.foundation.lazy.LazyListScope
import app.ui2.AdminListItems
import ir.velmetix.app.data.Banner

/** The home banners row's items (kind 0, the only kind called): each banner is `AdminListItems` 4. */
class ListRowContent(@Suppress("unused") private val kind: Int, private val list: List<*>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(list.size, key = { (list[it] as Banner).id }, itemContent = AdminListItems(4, list).unchecked())
    }
}
