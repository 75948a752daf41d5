/*
 * Builds the content lambda for a button row. Variant 0 shows one fixed label and every other
 * value shows a second one. Either label turns into "..." whenever the shared submitting state
 * reads true.
 */
package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Button label that shows "..." while [submitting] is set. */
fun ActionButtonContent(
    variant: Int,
    submitting: MutableState<Boolean>,
): @Composable RowScope.() -> Unit = {
    when (variant) {
        // Reading submitting.value inside the lambda makes the label recompose when it changes.
        // For example, variant 0 with submitting true renders "...".
        0
        -> {
            Text(
                text = if (!submitting.value) "پرداخت" else "...",
                style = MaterialTheme.typography.labelLarge,
            )
        }

        else -> {
            // Every variant other than 0, including negative ones, ends up here.
            Text(
                text = if (!submitting.value) "ثبت درخواست" else "...",
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}
