/*
 * Renders one lazy-list item as a full-width clickable card whose content comes from
 * DateRangeContent.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import java.time.LocalDate
import widgets.clickableCard

@Composable
internal fun LazyItemScope.DateItemContent(
    date: LocalDate,
    enabled: Boolean,
    editableState: MutableState<String>,
    valueState: MutableState<String>
) {
    // DateRangeContent is called here with a fixed final argument of 1.
    clickableCard(
        modifier = Modifier.fillMaxWidth(),
        content = DateRangeContent(date, enabled, editableState, valueState, 1)
    )
}
