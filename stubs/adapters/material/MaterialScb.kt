// Gives more invented names of material3 (the theme's colour, type and shape locals, Surface and
// HorizontalDivider in their compiled shapes) to the real library.
@file:Suppress("unused", "UNCHECKED_CAST")
package material

import N.emit
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object PaletteLocal {
    @JvmField val LOCAL: ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> = ColorSchemeKt.LocalColorScheme
}

object TypeScaleLocal {
    @JvmField val LOCAL: ProvidableCompositionLocal<androidx.compose.material3.Typography> = Typographies.local
}

object ShapeScaleLocal {
    @JvmField val LOCAL: ProvidableCompositionLocal<androidx.compose.material3.Shapes> = Shapes.local
}

fun Widgets.typeScale(composer: Composer): androidx.compose.material3.Typography = typography(composer)

fun Widgets.palette(composer: Composer): androidx.compose.material3.ColorScheme = colorScheme(composer)

fun Widgets.shapeScale(composer: Composer): androidx.compose.material3.Shapes = shapes(composer)

/** HorizontalDivider in its compiled shape (modifier, thickness in dp, packed colour). */
fun Widgets.divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int) =
    MaterialComponents.horizontalDivider(modifier, thickness, color, composer, changed)

object Surfaces {
    /**
     * The clickable material3 Surface in its compiled shape: bit i of [default] set means parameter i takes its
     * default; [contentColor] is packed.
     */
    @JvmStatic
    fun surface(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Color, contentColor: Long,
        tonalElevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = composer.emit {
        val background = if (default and 16 != 0) MaterialTheme.colorScheme.surface else color
        Surface(
            onClick = onClick,
            modifier = if (default and 2 != 0) Modifier else modifier ?: Modifier,
            enabled = if (default and 4 != 0) true else enabled,
            shape = if (default and 8 != 0 || shape == null) RectangleShape else shape,
            color = background,
            contentColor = if (default and 32 != 0) contentColorFor(background) else Color(contentColor.toULong()),
            tonalElevation = if (default and 64 != 0) 0.dp else tonalElevation.dp,
            border = if (default and 128 != 0) null else border,
            interactionSource = if (default and 256 != 0) null else interactionSource,
            content = content as @Composable () -> Unit,
        )
    }
}
