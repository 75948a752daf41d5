// Gives the invented names of compose-ui-text's FontWeight and FontStyle to the real ones.
@file:Suppress("unused")
package fonts

import androidx.compose.ui.text.font.FontWeight

typealias FontWeightValue = FontWeight

fun FontWeight.compareWeight(other: FontWeight): Int = compareTo(other)

/** The weight from which Android draws a font as bold. */
val FontWeight.Companion.syntheticBoldThreshold: FontWeight get() = W600

object FontStyleValues {
    /** FontStyle equality on the style's packed value (0 normal, 1 italic). */
    @JvmStatic fun matches(style: Int, other: Int): Boolean = style == other
}
