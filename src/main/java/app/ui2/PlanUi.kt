/*
 * Provides small Compose building blocks. A screen entry hands PlanComposables.guardContent to the
 * view model's AdminGuard. A one-line label/value row is reused by a card that wraps it in a
 * ChoiceSection and adds extra content when the card is selected.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.admin.AdminGuard
import auth.AuthViewModel
import app.theme.Dimens
import app.ui.support.ChoiceSection

@Composable
fun Illustration(viewModel: AuthViewModel) {
    viewModel.AdminGuard(PlanComposables.guardContent)
}

/**
 * The weighted label takes whatever width the value leaves, so a long label is cut to one line
 * with an ellipsis while the value always keeps its full width.
 */
@Composable
fun LabeledValue(label: String, value: String) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall
        )
        Text(
            text = value,
            modifier = Modifier.padding(start = Dimens.itemSpacing),
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * onClick is a composable slot, not a click handler. It is emitted under the row only while
 * selected is true, so deselecting drops its content from the composition.
 */
@Composable
fun StatusCard(
    label: String,
    selected: Boolean,
    value: String,
    onClick: @Composable () -> Unit,
) {
    ChoiceSection(modifier = Modifier.fillMaxWidth()) {
        LabeledValue(label, value)
        if (selected) onClick()
    }
}
