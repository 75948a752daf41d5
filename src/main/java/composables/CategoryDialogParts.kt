package composables

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.ui2.AdminComposables
import app.ui2.EmptyStateItem
import N.unchecked
import app.ui2.PlaceholderContent
import N.emit

/**
 * The category dialog's save button: it hands the four fields, as typed, to [onSave]; it is off while
 * [saving] or while the name is blank.
 */
class CategoryDialogConfirm(
    private val onSave: (String, String, String, String) -> Unit,
    private val saving: Boolean,
    private val name: MutableState<Any?>,
    private val description: MutableState<Any?>,
    private val icon: MutableState<Any?>,
    private val sortOrder: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        TextButton(
            onClick = { onSave(name.value as String, description.value as String, icon.value as String, sortOrder.value as String) },
            enabled = !saving && (name.value as String).isNotBlank(),
        ) { PlaceholderContent(14)(this, currentComposer, 0) }
    }
}

/** The category dialog's fields: name, description, icon and order, and the error under them. */
class CategoryDialogText(
    private val errorText: String?,
    private val name: MutableState<Any?>,
    private val description: MutableState<Any?>,
    private val icon: MutableState<Any?>,
    private val sortOrder: MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        Column {
            OutlinedTextField(name.value as String, { name.value = it }, label = EmptyStateItem.nameLabel.unchecked(), singleLine = true)
            OutlinedTextField(description.value as String, { description.value = it }, label = { Text("توضیح") })
            OutlinedTextField(icon.value as String, { icon.value = it }, label = { Text("آیکن") }, singleLine = true)
            OutlinedTextField(sortOrder.value as String, { sortOrder.value = it }, label = AdminComposables.orderLabel, singleLine = true)
            if (errorText != null) Text(errorText, color = MaterialTheme.colorScheme.error)
        }
    }
}

/** SupportUiUtils.categoryDialog's restart: app.ui2.ActionLambda, kind 1. */
typealias CategoryDialogRestart = app.ui2.ActionLambda

/** The category dialog's title. */
object Singletons {
    @JvmField val dialogTitle = AdminComposables.editCategoryTitle
}
