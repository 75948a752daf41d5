// Gives the invented names of compose-ui-text's FontWeight and FontStyle to the real ones. The code names the package
// "fonts"; a class package of that name would hide Robolectric's fonts/ resource directory, so it is "fontnames".
@file:Suppress("unused")
package fontnames

import androidx.compose.ui.text.font.FontWeight

typealias FontWeightValue = FontWeight

fun FontWeight.compareWeight(other: FontWeight): Int = compareTo(other)

/** The weight from which Android draws a font as bold. */
val FontWeight.Companion.syntheticBoldThreshold: FontWeight get() = W600

object FontStyleValues {
    /** FontStyle equality on the style's packed value (0 normal, 1 italic). */
    @JvmStatic fun matches(style: Int, other: Int): Boolean = style == other
}
