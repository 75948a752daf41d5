/*
 * Adds items to a LazyListScope through j, in one of two modes chosen by factoryIndex. Mode 0
 * requires a non-null list and passes null as the second argument. Every other index treats a null
 * list as empty, adds a placeholder first only when the list is present but empty, and passes an
 * ItemProvider and an ItemTypeBuilder built from the same list. Both modes wrap their
 * ListItemLambda with V.b_2(true, -632812321, …).
 */
package app.ui2

import app.ui.ItemAtIndexLambda
import androidx.compose.foundation.lazy.LazyListScope

class FactoryListContent(
    val factoryIndex: Int, val initialValue: List<*>?
) : (LazyListScope) -> Unit {
    override fun invoke(
        lazyListScope: LazyListScope
    ) {
        when (factoryIndex) {
            0 -> {
                val list = initialValue
                // A null initialValue throws NullPointerException here in mode 0.
                val sizeWithTypeFactory = list!!.size
                val contentType = ItemAtIndexLambda(24, list)
                val itemContent = ListItemLambda(4, list)
                lazyListScope.j(
                    sizeWithTypeFactory,
                    null,
                    contentType,
                    V.b_2(true, -632812321, itemContent)
                )
            }

            else -> {
                var nonNullList = initialValue
                // For an empty list the placeholder plus zero items are added; for null only the j
                // call with size 0 runs, so no placeholder appears.
                if (nonNullList != null && nonNullList.isEmpty()) {
                    v.i_2.i(lazyListScope, EmptyListPlaceholder.content)
                }
                if (nonNullList == null) {
                    nonNullList = emptyList<Any?>()
                }
                val typeFactory = ItemTypeFactory(14)
                val sizeWithTypeFactory = nonNullList.size
                lazyListScope.j(
                    sizeWithTypeFactory,
                    ItemProvider(
                        22,
                        typeFactory,
                        nonNullList
                    ),
                    ItemTypeBuilder(5, nonNullList),
                    V.b_2(true, -632812321, ListItemLambda(5, nonNullList))
                )
            }
        }
    }
}
