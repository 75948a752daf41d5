// Gives more invented names of material3 (the theme's colour, type and shape locals, Button, OutlinedButton,
// OutlinedTextField, CircularProgressIndicator in their compiled shapes) to the real library.
@file:Suppress("unused", "UNCHECKED_CAST")
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import N.emit
import N.unchecked

/**
 * The support chat's colours: the theme's, but one's own bubbles (its primary) in the primary container, as the
 * list chat's are, where the muted sender and time read as on the other side's.
 */
object Palettes {
    @JvmField val local: ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> = compositionLocalWithComputedDefaultOf {
        ColorSchemeKt.LocalColorScheme.currentValue.let { it.copy(primary = it.primaryContainer, onPrimary = it.onPrimaryContainer) }
    }
}

object Typographies {
    @JvmField val local: ProvidableCompositionLocal<androidx.compose.material3.Typography> = TypographyKt.LocalTypography
}

private fun Int.bit(i: Int) = this and (1 shl i) != 0

/** A button's content: a remembered composable lambda (called with the row scope) or a RowScope lambda. */
private fun rowContent(content: Any): @Composable RowScope.() -> Unit =
    if (content is ComposableLambda) { { content.invoke(this, currentComposer, 1) } } else content.unchecked()

object Buttons {
    /** Button, in its compiled shape. */
    @JvmStatic
    fun button(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = composer.emit {
        Button(
            onClick = onClick,
            modifier = if (default.bit(1)) Modifier else modifier ?: Modifier,
            enabled = if (default.bit(2)) true else enabled,
            shape = if (default.bit(3) || shape == null) ButtonDefaults.shape else shape,
            colors = if (default.bit(4) || colors == null) ButtonDefaults.buttonColors() else colors,
            elevation = if (default.bit(5)) ButtonDefaults.buttonElevation() else elevation,
            border = if (default.bit(6)) null else border,
            contentPadding = if (default.bit(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
            interactionSource = if (default.bit(8)) null else interactionSource,
            content = rowContent(content),
        )
    }

    /** OutlinedButton, in its compiled shape: the square attach button beside a text field. */
    @JvmStatic
    fun iconButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = composer.emit {
        OutlinedButton(
            onClick = onClick,
            modifier = if (default.bit(1)) Modifier else modifier ?: Modifier,
            enabled = if (default.bit(2)) true else enabled,
            shape = if (default.bit(3) || shape == null) ButtonDefaults.outlinedShape else shape,
            colors = if (default.bit(4) || colors == null) ButtonDefaults.outlinedButtonColors() else colors,
            elevation = if (default.bit(5)) null else elevation,
            border = if (default.bit(6)) ButtonDefaults.outlinedButtonBorder(enabled) else border,
            contentPadding = if (default.bit(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
            interactionSource = if (default.bit(8)) null else interactionSource,
            content = rowContent(content),
        )
    }
}

object TextFields {
    /** OutlinedTextField (String), in its compiled shape: hands on to K.I0_2.a. */
    @JvmStatic
    fun textField(
        value: String, onValueChange: Any, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) = K.I0_2.a(
        value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
        supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource,
        shape, colors, composer, changed, changed1, changed2, default,
    )
}
