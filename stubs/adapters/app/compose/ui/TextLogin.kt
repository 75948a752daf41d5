// Gives the invented names of material3's Text call, colour scheme and Icon to the real library.
@file:Suppress("unused")
package app.compose.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

typealias ThemeColors = ColorScheme

/** `AppText(...)` is AppText.text, material3 Text (String) in its compiled shape. */
operator fun AppText.invoke(
    text: String, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
    fontFamily: Any?, letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, onLayout: Any?, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = AppText.text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align, lineHeight, overflow,
    softWrap, maxLines, minLines, onLayout, style, composer, changed, changed1, default,
)

object AppIcon {
    /** material3 Icon in its compiled shape: hands on to IconKt.Icon. */
    @JvmStatic
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        IconKt.Icon(imageVector, contentDescription, modifier, tint, composer, changed, default)
}
