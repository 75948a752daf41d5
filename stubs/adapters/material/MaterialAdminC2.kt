// Gives more invented names of material3 (the theme's typography and shapes read with an explicit composer,
// Button and OutlinedTextField in their compiled shapes) to the real library.
@file:Suppress("unused")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/** MaterialTheme.typography, read with [composer]. */
fun MaterialComponents.typography(composer: Composer): androidx.compose.material3.Typography = composer.consume(Typographies.local)

/** MaterialTheme.shapes, read with [composer]. */
fun MaterialComponents.shapes(composer: Composer): androidx.compose.material3.Shapes = composer.consume(Shapes.local)

/** Button in its compiled shape, as Buttons.button. */
fun MaterialComponents.button(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
    border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
    composer: Composer, changed: Int, default: Int,
) = Buttons.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, default)

/** OutlinedTextField (String) in its compiled shape, as TextFields.textField. */
fun TextFields.outlinedTextField(
    value: String, onValueChange: Any, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
    label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
    isError: Boolean, visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
    singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
    composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
) = TextFields.textField(
    value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
    supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource,
    shape, colors, composer, changed, changed1, changed2, default,
)
