// Gives the minified material3 name of OutlinedButton, in its compiled shape, to the real library.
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
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

private fun Int.on(i: Int) = this and (1 shl i) != 0

/** OutlinedButton (R0_2.f), in its compiled shape: bit i of [default] set means parameter i takes its default. */
fun R0_2.f(
    onClick: Any, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
    border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
    composer: Composer, changed: Int, default: Int,
) = composer.emit {
    val isEnabled = if (default.on(2)) true else enabled
    OutlinedButton(
        onClick = onClick as () -> Unit,
        modifier = if (default.on(1)) Modifier else modifier ?: Modifier,
        enabled = isEnabled,
        shape = if (default.on(3) || shape == null) ButtonDefaults.outlinedShape else shape,
        colors = if (default.on(4) || colors == null) ButtonDefaults.outlinedButtonColors() else colors,
        elevation = if (default.on(5)) null else elevation,
        border = if (default.on(6)) ButtonDefaults.outlinedButtonBorder(isEnabled) else border,
        contentPadding = if (default.on(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
        interactionSource = if (default.on(8)) null else interactionSource,
        content = content.unchecked(),
    )
}
