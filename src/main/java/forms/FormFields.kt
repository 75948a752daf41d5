package forms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

// The form widgets of app/ui/product/NavActions.kt under the names the identity verification form calls them by.

/** A text field with its label above it; [keyboardType] 3 is digits. */
@Composable
fun LabeledTextField(label: String, value: String, onValueChange: (String) -> Unit, keyboardType: Int = 1) =
    app.ui.product.LabeledTextField(label, value, keyboardType, onValueChange as (Any?) -> Any?, currentComposer, 0, 0)

/** An image button with its label; [selected] is the picked image, if any. */
@Composable
fun ActionButton(label: String, selected: String?, onClick: () -> Unit) =
    app.ui.product.ActionButton(label, selected.orEmpty(), onClick as () -> Any?, currentComposer, 0)

/** A form behind a confirm button: [confirm] checks and takes its input, giving an error text or null. */
fun interface FormController {
    fun confirm(): String?
}

/** A form's state action (kind 29: the product picker's clear button): empties [state]. */
class StateAction(private val kind: Int, private val state: androidx.compose.runtime.MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as androidx.compose.runtime.MutableState<Any?>).value = null
    }
}
