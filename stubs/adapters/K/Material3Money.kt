// Gives the minified material3 names of the address form (Button, Checkbox, a String field given as
// Any?) to the real library, in their compiled shapes.
@file:Suppress("ClassName", "unused")
package K

import N.emit
import N.unchecked
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

private fun Int.set(i: Int) = this and (1 shl i) != 0

/** Button (R0_2.b), in its compiled shape: bit i of [default] set means parameter i takes its default. */
fun R0_2.b(
    onClick: Any, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
    border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
    composer: Composer, changed: Int, default: Int,
) = composer.emit {
    Button(
        onClick = onClick as () -> Unit,
        modifier = if (default.set(1)) Modifier else modifier ?: Modifier,
        enabled = if (default.set(2)) true else enabled,
        shape = if (default.set(3) || shape == null) ButtonDefaults.shape else shape,
        colors = if (default.set(4) || colors == null) ButtonDefaults.buttonColors() else colors,
        elevation = if (default.set(5) || elevation == null) ButtonDefaults.buttonElevation() else elevation,
        border = if (default.set(6)) null else border,
        contentPadding = if (default.set(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
        interactionSource = if (default.set(8)) null else interactionSource,
        content = content.unchecked(),
    )
}

/** Checkbox, reduced to its eight compiled arguments; null arguments take the defaults. */
object N_2 {
    @JvmStatic
    fun a(
        checked: Any?, onCheckedChange: Any?, modifier: Modifier?, enabled: Boolean, colors: CheckboxColors?,
        interactionSource: MutableInteractionSource?, composer: Composer, changed: Int,
    ) = composer.emit {
        Checkbox(
            checked = checked == true,
            onCheckedChange = onCheckedChange as ((Boolean) -> Unit)?,
            modifier = modifier ?: Modifier,
            colors = colors ?: CheckboxDefaults.colors(),
            interactionSource = interactionSource,
        )
    }
}

/** OutlinedTextField (I0_2.a) for a value held in an untyped state: the value is its String. */
fun I0_2.a(
    value: Any?, onValueChange: Any, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
    label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
    isError: Boolean, visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
    singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
    composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
) = I0_2.a(
    value as String, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix,
    suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
    interactionSource, shape, colors, composer, changed, changed1, changed2, default,
)
