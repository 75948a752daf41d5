/*
 * Jumps the list to its last item without animation, doing nothing when empty.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToLastItem(
    items: List<Any>,
    listState: LazyListState,
) {
    if (items.isNotEmpty()) {
        listState.scrollToItem(items.lastIndex)
    }
}
