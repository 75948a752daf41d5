/*
 * Two composables: one lays out selectable chips in a flow row and writes the choice to shared
 * state, the other shows a count summary line inside a lazy list item.
 */
package app.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.theme.TextSecondary
import app.format.formatCount
import ir.velmetix.app.data.CannedMessageDto

// One chip for free text, then one chip per canned message.
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.CannedMessageContent(
    typeLabels: List<CannedMessageDto>,
    selectedType: MutableState<String?>,
    title: MutableState<String?>,
) {
    // A null selection marks the fixed first chip active; any canned-message id selects its own
    // chip instead.
    val isFreeText = selectedType.value == null
    SelectableChip(
        "\u0645\u062a\u0646 \u0622\u0632\u0627\u062f",
        isFreeText,
        {
            // Choosing either kind of chip also clears title, so every change of selection resets
            // it.
            selectedType.value = null
            title.value = null
        },
    )
    for (dto in typeLabels) {
        // Labels are cut to 28 characters, so a 40-character text shows its first 28.
        val label = dto.text.take(28)
        // Selection compares ids, so two dtos sharing an id would both appear selected.
        val selected = selectedType.value == dto.id
        SelectableChip(
            label,
            selected,
            {
                selectedType.value = dto.id
                title.value = null
            },
        )
    }
}

// Header line with the number of categories and, while searching, the number of results.
@Composable
internal fun LazyItemScope.SearchResultSummary(
    results: List<*>,
    categories: MutableState<List<*>>,
    query: MutableState<String>,
) {
    // The result part is added only for a non-blank query: with 5 categories, 3 results and query
    // "ab", the line shows the count of 5 with its label, a separator, then the count of 3 with
    // its label. A blank query shows only the first part.
    val summary = formatCount(categories.value.size) + " \u062f\u0633\u062a\u0647" +
        (if (!query.value.isBlank()) " \u00b7 " + formatCount(results.size) + " \u0646\u062a\u06cc\u062c\u0647" else "")
    Text(
        text = summary,
        color = TextSecondary,
        style = MaterialTheme.typography.labelSmall,
    )
}
