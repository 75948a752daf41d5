package app.category

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.support.SupportUiUtils
import ir.velmetix.app.data.Category

/** The admin's category edit dialog: `SupportUiUtils.categoryDialog` (name, description, icon, order). */
@Composable
fun CategoryEditDialog(
    category: Category,
    busy: Boolean,
    error: String?,
    onSave: (String, String, String, String) -> Unit,
    onDismiss: () -> Unit,
) = SupportUiUtils.categoryDialog(category, busy, error, onSave, onDismiss, currentComposer, 0)
