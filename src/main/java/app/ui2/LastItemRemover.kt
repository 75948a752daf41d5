/*
 * Animates the list to its last item; an empty list does nothing.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToLastItem(items: List<*>, listState: LazyListState) {
    if (items.isNotEmpty()) {
        listState.animateScrollToItem(items.size - 1)
    }
}
