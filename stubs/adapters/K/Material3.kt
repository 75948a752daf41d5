// Gives the minified names of material3 (Text, text fields, dialogs, Scaffold, theme values) to the real library.
@file:Suppress("FunctionName", "ClassName", "unused", "UNCHECKED_CAST")
package K

import N.emit
import N.emitValue
import N.unchecked
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.FabPosition
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Shapes
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.Typography
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties

typealias C1_2 = Typography
typealias a1_2 = Shapes
typealias O_2 = ColorScheme

// Typography styles in declaration order.
val Typography.c get() = displaySmall
val Typography.f get() = headlineSmall
val Typography.g get() = titleLarge
val Typography.h get() = titleMedium
val Typography.i get() = titleSmall
val Typography.k get() = bodyMedium
val Typography.l get() = bodySmall
val Typography.m get() = labelLarge
val Typography.n get() = labelMedium
val Typography.o get() = labelSmall

// Shapes in declaration order.
val Shapes.c get() = medium
val Shapes.d get() = large

// ColorScheme colours in declaration order, as the packed colour values compiled code passes around.
val ColorScheme.n: Long get() = background.packed
val ColorScheme.p: Long get() = surface.packed
val ColorScheme.q: Long get() = onSurface.packed
val ColorScheme.s: Long get() = onSurfaceVariant.packed
val ColorScheme.w: Long get() = error.packed

/** A Color as the Long that compiled code passes (the value class unboxed). */
val Color.packed: Long get() = value.toLong()

/** A colour from compiled code's Long; 0 stands for "not given". */
fun colorOf(value: Long, defaulted: Boolean = false): Color = if (defaulted || value == 0L) Color.Unspecified else Color(value.toULong())

/** A TextUnit from compiled code's packed Long (type in the high bits, float bits in the low ones). */
fun textUnitOf(value: Long, defaulted: Boolean): TextUnit {
    if (defaulted) return TextUnit.Unspecified
    val number = Float.fromBits(value.toInt())
    return when (value and 0xFF00000000L) {
        1L shl 32 -> number.sp
        2L shl 32 -> number.em
        else -> TextUnit.Unspecified
    }
}

private fun Int.bit(i: Int) = this and (1 shl i) != 0

/** material3 Text (String), in its compiled shape. */
object v1_2 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: Any?, letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onLayout: Any?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.emit {
        Text(
            text,
            if (default.bit(1)) Modifier else modifier ?: Modifier,
            colorOf(color, default.bit(2)),
            textUnitOf(fontSize, default.bit(3)),
            if (default.bit(4)) null else fontStyle as FontStyle?,
            if (default.bit(5)) null else fontWeight,
            if (default.bit(6)) null else fontFamily as FontFamily?,
            textUnitOf(letterSpacing, default.bit(7)),
            if (default.bit(8)) null else decoration as TextDecoration?,
            if (default.bit(9)) null else if (align is style.TextAlign) align.toTextAlign() else align as TextAlign?,
            textUnitOf(lineHeight, default.bit(10)),
            if (default.bit(11)) TextOverflow.Clip else when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
            if (default.bit(12)) true else softWrap,
            if (default.bit(13)) Int.MAX_VALUE else maxLines,
            if (default.bit(14)) 1 else minLines,
            if (default.bit(15)) null else onLayout as ((TextLayoutResult) -> Unit)?,
            if (default.bit(16) || style == null) LocalTextStyle.current else style,
        )
    }
}

/** OutlinedTextField (String), in its compiled shape. */
object I0_2 {
    @JvmStatic
    fun a(
        value: String, onValueChange: Any, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) = composer.emit {
        val single = if (default.bit(17)) false else singleLine
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange as (String) -> Unit,
            modifier = if (default.bit(2)) Modifier else modifier ?: Modifier,
            enabled = if (default.bit(3)) true else enabled,
            readOnly = if (default.bit(4)) false else readOnly,
            textStyle = if (default.bit(5) || textStyle == null) LocalTextStyle.current else textStyle,
            label = if (default.bit(6)) null else label as (@Composable () -> Unit)?,
            placeholder = if (default.bit(7)) null else placeholder as (@Composable () -> Unit)?,
            leadingIcon = if (default.bit(8)) null else leadingIcon as (@Composable () -> Unit)?,
            trailingIcon = if (default.bit(9)) null else trailingIcon as (@Composable () -> Unit)?,
            prefix = if (default.bit(10)) null else prefix as (@Composable () -> Unit)?,
            suffix = if (default.bit(11)) null else suffix as (@Composable () -> Unit)?,
            supportingText = if (default.bit(12)) null else supportingText as (@Composable () -> Unit)?,
            isError = if (default.bit(13)) false else isError,
            visualTransformation = if (default.bit(14) || visualTransformation == null) VisualTransformation.None else visualTransformation,
            keyboardOptions = if (default.bit(15) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
            keyboardActions = if (default.bit(16) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
            singleLine = single,
            maxLines = if (default.bit(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (default.bit(19)) 1 else minLines,
            interactionSource = if (default.bit(20)) null else interactionSource,
            shape = if (default.bit(21) || shape == null) OutlinedTextFieldDefaults.shape else shape,
            colors = if (default.bit(22) || colors == null) OutlinedTextFieldDefaults.colors() else colors,
        )
    }
}

/** Indeterminate CircularProgressIndicator, in its compiled shape. */
object P0_2 {
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        composer.emit {
            CircularProgressIndicator(
                modifier = if (default.bit(0)) Modifier else modifier ?: Modifier,
                color = if (default.bit(1)) ProgressIndicatorDefaults.circularColor else colorOf(color),
                strokeWidth = if (default.bit(2)) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
                trackColor = if (default.bit(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else colorOf(trackColor),
                strokeCap = if (default.bit(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
            )
        }
}

/** Scaffold; R8 dropped its default mask, so null and 0 arguments take the defaults (fabPosition 0: End). */
object X0_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?, content: Any, composer: Composer, changed: Int,
    ) = composer.emit {
        val container = if (containerColor == 0L) MaterialTheme.colorScheme.background else colorOf(containerColor)
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = topBar as (@Composable () -> Unit)? ?: {},
            bottomBar = bottomBar as (@Composable () -> Unit)? ?: {},
            snackbarHost = snackbarHost as (@Composable () -> Unit)? ?: {},
            floatingActionButton = floatingActionButton as (@Composable () -> Unit)? ?: {},
            floatingActionButtonPosition = when (fabPosition) { 1 -> FabPosition.Center; 3 -> FabPosition.EndOverlay; else -> FabPosition.End },
            containerColor = container,
            contentColor = if (contentColor == 0L) contentColorFor(container) else colorOf(contentColor),
            contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
            content = content.unchecked(),
        )
    }
}

/** Material3 statics that R8 merged: AlertDialog and the MaterialTheme getters. */
object R0_2 {
    @JvmStatic
    fun a(
        onDismissRequest: Any, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
        shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        tonalElevation: Float, properties: DialogProperties?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.emit {
        AlertDialog(
            onDismissRequest = onDismissRequest as () -> Unit,
            confirmButton = confirmButton as @Composable () -> Unit,
            modifier = if (default.bit(2)) Modifier else modifier ?: Modifier,
            dismissButton = if (default.bit(3)) null else dismissButton as (@Composable () -> Unit)?,
            icon = if (default.bit(4)) null else icon as (@Composable () -> Unit)?,
            title = if (default.bit(5)) null else title as (@Composable () -> Unit)?,
            text = if (default.bit(6)) null else text as (@Composable () -> Unit)?,
            shape = if (default.bit(7) || shape == null) AlertDialogDefaults.shape else shape,
            containerColor = if (default.bit(8)) AlertDialogDefaults.containerColor else colorOf(containerColor),
            iconContentColor = if (default.bit(9)) AlertDialogDefaults.iconContentColor else colorOf(iconContentColor),
            titleContentColor = if (default.bit(10)) AlertDialogDefaults.titleContentColor else colorOf(titleContentColor),
            textContentColor = if (default.bit(11)) AlertDialogDefaults.textContentColor else colorOf(textContentColor),
            tonalElevation = if (default.bit(12)) AlertDialogDefaults.TonalElevation else Dp(tonalElevation),
            properties = if (default.bit(13) || properties == null) DialogProperties() else properties,
        )
    }

    @JvmStatic
    fun j(composer: Composer): Typography = composer.emitValue { MaterialTheme.typography }

    @JvmStatic
    fun i(composer: Composer): Shapes = composer.emitValue { MaterialTheme.shapes }

    @JvmStatic
    fun h(composer: Composer): ColorScheme = composer.emitValue { MaterialTheme.colorScheme }
}
