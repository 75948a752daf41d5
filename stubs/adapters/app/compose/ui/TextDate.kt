// Gives more invented names of material3's Typography, Text and OutlinedTextField to the real library.
@file:Suppress("unused")
package app.compose.ui

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

val Typography.heading: TextStyle get() = titleMedium
val Typography.body: TextStyle get() = bodyMedium
val Typography.hint: TextStyle get() = bodySmall

/** AppText.render with the colour as a Color: hands on to AppText.text. */
fun AppText.render(
    text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
    fontFamily: Any?, letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, onLayout: Any?, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align, lineHeight, overflow,
    softWrap, maxLines, minLines, onLayout, style, composer, changed, changed1, default,
)

/** OutlinedTextField (String) in its compiled shape, as AppTextField.outlined. */
fun AppTextField.render(
    value: String, onValueChange: Any, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
    label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
    isError: Boolean, visualTransformation: androidx.compose.ui.text.input.VisualTransformation?,
    keyboardOptions: androidx.compose.foundation.text.KeyboardOptions?, keyboardActions: androidx.compose.foundation.text.KeyboardActions?,
    singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    shape: androidx.compose.ui.graphics.Shape?, colors: androidx.compose.material3.TextFieldColors?,
    composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
) = outlined(
    value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
    supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
    interactionSource, shape, colors, composer, changed, changed1, changed2, default,
)
