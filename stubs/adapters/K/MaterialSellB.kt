// Gives the minified material3 names of the sale-terms form (a shape and a text style read by getter,
// TextButton in its compiled shape) to the real library.
@file:Suppress("ClassName", "unused")
package K

import N.emit
import N.unchecked
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Shapes
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

private fun Int.on(i: Int) = this and (1 shl i) != 0

/** The shapes' small corner, read by its getter. */
fun Shapes.a(): Shape = small

/** The typography's small body style, read by its getter. */
fun Typography.a(): TextStyle = bodySmall

/** TextButton (R0_2.g), in its compiled shape: bit i of [default] set means parameter i takes its default. */
fun R0_2.g(
    onClick: Any, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
    border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
    composer: Composer, changed: Int, default: Int,
) = composer.emit {
    TextButton(
        onClick = onClick as () -> Unit,
        modifier = if (default.on(1)) Modifier else modifier ?: Modifier,
        enabled = if (default.on(2)) true else enabled,
        shape = if (default.on(3) || shape == null) ButtonDefaults.textShape else shape,
        colors = if (default.on(4) || colors == null) ButtonDefaults.textButtonColors() else colors,
        elevation = if (default.on(5)) null else elevation,
        border = if (default.on(6)) null else border,
        contentPadding = if (default.on(7) || contentPadding == null) ButtonDefaults.TextButtonContentPadding else contentPadding,
        interactionSource = if (default.on(8)) null else interactionSource,
        content = content.unchecked(),
    )
}
