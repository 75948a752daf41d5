package app.ui2

// Moved unchanged from CannedMessageUi.kt: the value-type section, which calls SupportScreens.AuthGate (declared
// nowhere) and is called by RouteCallback in a compiled shape, and the edit dialog, whose submit is ActionRunner
// kind 0 (a multi-kind class still pending). They go back into CannedMessageUi with their jobs.

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import auth.AuthViewModel
import app.ui.support.SupportScreens
import ir.velmetix.app.data.AdminCannedMessage

object CannedMessageUi {
    @Composable
    fun ValueTypeSection(authViewModel: AuthViewModel) = SupportScreens.AuthGate(authViewModel) {}

    @Composable
    fun CannedMessageDialog(
        message: AdminCannedMessage,
        saving: Boolean, errorMessage: String, onSubmit: (String, String, String, Int?) -> Unit, onDismiss: () -> Unit,
    ) {
        val type = remember { mutableStateOf(message.text) }
        val prompt = remember { mutableStateOf(message.valueType) }
        // Options are joined with an Arabic comma and a space, which splitChoices splits on again;
        // null choices start as an empty field.
        val options = remember { mutableStateOf((message.choices ?: emptyList<String>()).joinToString("، ")) }
        // Shown as text; on submit it is parsed with toIntOrNull, so blank or non-numeric input is
        // sent as null.
        val number = remember { mutableStateOf(message.sortOrder.toString()) }
        // A "choice" message needs at least two options.
        val canSubmit = !type.value.isBlank() && (prompt.value != "choice" || splitChoices(options.value).size >= 2)
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(
                    onClick = ActionRunner(onSubmit, type, prompt, options, number, 0),
                    enabled = canSubmit && !saving,
                ) {}
            },
            dismissButton = {
                TextButton(onClick = onDismiss) {}
            },
            title = {},
            text = {
                Column {
                    OutlinedTextField(value = type.value, onValueChange = { type.value = it })
                    OutlinedTextField(value = options.value, onValueChange = { options.value = it })
                    OutlinedTextField(value = number.value, onValueChange = { number.value = it })
                    if (errorMessage.isNotEmpty()) Text(errorMessage)
                }
            },
            shape = MaterialTheme.shapes.large,
            containerColor = MaterialTheme.colorScheme.surface,
        )
    }
}
