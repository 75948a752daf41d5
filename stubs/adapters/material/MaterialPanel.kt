// Gives more invented names of material3 (the theme's shapes and colour-scheme locals, the theme read with an explicit
// composer, Button, TextButton, OutlinedButton and IconButton in their compiled shapes) to the real library.
@file:Suppress("unused", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import N.emit

object ShapesLocal {
    @JvmField val local: ProvidableCompositionLocal<androidx.compose.material3.Shapes> = Shapes.local
}

object ColorSchemeLocal {
    @JvmField val local: ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> = ColorSchemeKt.LocalColorScheme
}

object Widgets {
    @JvmStatic fun typography(composer: Composer): androidx.compose.material3.Typography = composer.consume(Typographies.local)

    @JvmStatic fun colorScheme(composer: Composer): androidx.compose.material3.ColorScheme = composer.consume(ColorSchemeLocal.local)

    @JvmStatic fun shapes(composer: Composer): androidx.compose.material3.Shapes = composer.consume(Shapes.local)

    /** Button in its compiled shape, as Buttons.button. */
    @JvmStatic
    fun button(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = Buttons.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, default)

    /** OutlinedButton in its compiled shape, as Buttons.iconButton. */
    @JvmStatic
    fun outlinedButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = Buttons.iconButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, default)

    /** TextButton in its compiled shape: bit i of [default] set means parameter i takes its default. */
    @JvmStatic
    fun textButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = composer.emit {
        TextButton(
            onClick = onClick,
            modifier = if (default and 2 != 0) Modifier else modifier ?: Modifier,
            enabled = if (default and 4 != 0) true else enabled,
            shape = if (default and 8 != 0 || shape == null) ButtonDefaults.textShape else shape,
            colors = if (default and 16 != 0 || colors == null) ButtonDefaults.textButtonColors() else colors,
            elevation = if (default and 32 != 0) null else elevation,
            border = if (default and 64 != 0) null else border,
            contentPadding = if (default and 128 != 0 || contentPadding == null) ButtonDefaults.TextButtonContentPadding else contentPadding,
            interactionSource = if (default and 256 != 0) null else interactionSource,
            content = if (content is ComposableLambda) { { content.invoke(this, currentComposer, 1); Unit } } else content as @Composable RowScope.() -> Unit,
        )
    }

    /** IconButton in its compiled shape: bit i of [default] set means parameter i takes its default. */
    @JvmStatic
    fun iconButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.emit {
        IconButton(
            onClick = onClick,
            modifier = if (default and 2 != 0) Modifier else modifier ?: Modifier,
            enabled = if (default and 4 != 0) true else enabled,
            colors = if (default and 8 != 0 || colors == null) IconButtonDefaults.iconButtonColors() else colors,
            interactionSource = if (default and 16 != 0) null else interactionSource,
            content = content as @Composable () -> Unit,
        )
    }
}
