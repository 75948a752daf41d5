package app.ui.support

import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The dashboard's link to identity verification for a seller not yet verified (ProductListItemContent kind 0;
 * a verified seller sees ContentSlot 20's badge instead). It has no body of its own: it draws what the
 * written dashboard draws for the same (AdminForms.dashboard's "احراز هویت" entry).
 */
@Composable
fun VerificationNotice(onClick: () -> Unit) {
    AssistChip(onClick = onClick, label = { Text("\ud83e\udeaa احراز هویت") })
}
