/*
 * Provides the admin dialog for editing a canned message, along with helpers for its value types
 * and choice lists. The @Composable content keeps editable copies of the message fields in
 * remembered state. It enables confirm only for valid input, and on confirm it hands the trimmed
 * values to onSubmit through ActionRunner kind 0. The entry that is not annotated wraps that
 * content in a restart group that takes an explicit Composer.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import ir.velmetix.app.data.AdminCannedMessage
import N.emit
import N.unchecked

object CannedMessageUi {
    /**
     * RouteCallback kind 2 restarts it. Its pending body (CannedMessageUiPending.kt) is a gate that no file
     * declares, around no content, and nothing calls it: it draws nothing (README).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ValueTypeSection(model: auth.AuthViewModel, composer: androidx.compose.runtime.Composer, changed: Int) {}

    /**
     * A display label for each value-type key, covering the same four keys as typeKeys.
     */
    val typeLabels = mapOf(
        "none" to "بدون مقدار",
        "code" to "کد",
        "number" to "عدد",
        "choice" to "گزینه\u200cای",
    )
    val typeKeys = listOf("none", "code", "number", "choice")

    /**
     * Splits on either the Arabic or the ASCII comma, trims each piece and drops empty ones. For
     * example, "a، b,,c " gives [a, b, c], and a blank string gives an empty list.
     */
    fun splitChoices(s: String) = Regex("[،,]").split(s).map { it.trim() }.filter { it.isNotEmpty() }

    /** [CannedMessageDialog] in its compiled shape; ActionLambda kind 0 restarts it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CannedMessageDialog(
        message: AdminCannedMessage,
        saving: Boolean, errorMessage: String, onSubmit: (String, String, String, Int?) -> Unit, onDismiss: () -> Unit,
        composer: Composer, changed: Int,
    ) {
        composer.startRestartGroup(-1140925618)
        composer.emit { CannedMessageDialog(message, saving, errorMessage, onSubmit, onDismiss) }
        // endRestartGroup returns null when nothing read in the group can change. Otherwise
        // updateScope registers a lambda that re-enters with the same arguments and change flags.
        composer.endRestartGroup()?.updateScope(ActionLambda(message, saving, errorMessage, onSubmit, onDismiss, changed, 0) as (Composer, Int) -> Unit)
    }

    @Composable
    @JvmName("CannedMessageDialogContent")
    fun CannedMessageDialog(
        message: AdminCannedMessage,
        saving: Boolean, errorMessage: String, onSubmit: (String, String, String, Int?) -> Unit, onDismiss: () -> Unit,
    ) {
        // remember has no key, so these copies are seeded only once from message; passing a new
        // message to the same dialog instance does not reset them. type holds message.text, and
        // prompt holds message.valueType.
        val type = remember { mutableStateOf(message.text) }
        val prompt = remember { mutableStateOf(message.valueType) }
        // Null choices give an empty field. The join uses the Arabic comma and a space, which
        // splitChoices reads back, so [x, y] shows as "x، y" and splits back to [x, y].
        val options = remember { mutableStateOf((message.choices ?: emptyList<String>()).joinToString("، ")) }
        val number = remember { mutableStateOf(message.sortOrder.toString()) }
        // A "choice" message needs at least two options.
        val canSubmit = !type.value.isBlank() && (prompt.value != "choice" || splitChoices(options.value).size >= 2)
        // Confirm is disabled while saving or while canSubmit is false; for example, prompt
        // "choice" with options "x،" splits to one entry. prompt has no text field here, so it is
        // submitted as seeded.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(
                    onClick = ActionRunner(onSubmit, type, prompt, options, number, 0),
                    enabled = canSubmit && !saving,
                ) { PlaceholderContent(14)(this, currentComposer, 0) }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) { PlaceholderContent(15)(this, currentComposer, 0) }
            },
            title = StyleComposables.styleLambda11.unchecked(),
            text = {
                Column {
                    OutlinedTextField(value = type.value, onValueChange = { type.value = it }, label = StyleComposables.styleLambda12.unchecked())
                    OutlinedTextField(value = options.value, onValueChange = { options.value = it }, label = StyleComposables.styleLambda13.unchecked())
                    OutlinedTextField(value = number.value, onValueChange = { number.value = it }, label = StyleComposables.styleLambda14.unchecked())
                    // An empty errorMessage leaves out the error line entirely.
                    if (errorMessage.isNotEmpty()) Text(errorMessage)
                }
            },
            shape = MaterialTheme.shapes.large,
            containerColor = MaterialTheme.colorScheme.surface,
        )
    }
}
