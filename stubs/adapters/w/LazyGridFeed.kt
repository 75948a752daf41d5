// Gives the minified names of foundation's lazy grids to the real library.
@file:Suppress("ClassName", "unused")
package w

import N.unchecked
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope

typealias h_2 = LazyGridScope

/** A run of grid items (the library's LazyGridInterval): key, span, content type and content. */
class f(@JvmField val key: Any?, @JvmField val span: Any?, @JvmField val type: Any?, @JvmField val item: Any)

/** The grid's default span: one cell. */
object g_2 {
    @JvmField val e: LazyGridItemSpanScope.(Int) -> GridItemSpan = { GridItemSpan(1) }
}

/** The scope's list of intervals; `a(count, interval)` adds [count] items of the interval. */
class GridIntervals(private val scope: LazyGridScope) {
    fun a(count: Int, interval: f) =
        scope.items(count, interval.key.unchecked(), interval.span.unchecked(), interval.type.unchecked(), interval.item.unchecked())
}

val LazyGridScope.b: GridIntervals get() = GridIntervals(this)
