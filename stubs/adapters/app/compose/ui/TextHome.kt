// Gives the invented names of material3's Text and Typography to the real library.
@file:Suppress("unused", "UNCHECKED_CAST")
package app.compose.ui

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

typealias AppTypography = Typography

val Typography.displayStyle: TextStyle get() = displaySmall
val Typography.titleStyle: TextStyle get() = titleSmall
val Typography.bodyStyle: TextStyle get() = bodyMedium
val Typography.smallStyle: TextStyle get() = bodySmall

object AppText {
    /** material3 Text (String) in its compiled shape: hands on to K.v1_2.b. */
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: Any?, letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onLayout: Any?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = K.v1_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align, lineHeight, overflow,
        softWrap, maxLines, minLines, onLayout, style, composer, changed, changed1, default,
    )

    /** material3 Text (String) in its compiled shape, [align] as alignment.TextAlignment: hands on to K.v1_2.b. */
    @JvmStatic
    fun render(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: Any?, letterSpacing: Long, decoration: Any?, align: alignment.TextAlignment?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onLayout: Any?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = K.v1_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align?.let { TextAlign.values()[it.value - 1] },
        lineHeight, overflow, softWrap, maxLines, minLines, onLayout, style, composer, changed, changed1, default,
    )

    /** material3 Text (String), in its compiled shape; [color] is a packed colour or a Color: hands on to K.v1_2.b. */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: Any?, letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onLayout: Any?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = K.v1_2.b(
        text, modifier, if (color is Color) color.value.toLong() else (color as Number).toLong(), fontSize, fontStyle, fontWeight, fontFamily,
        letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, onLayout, style,
        composer, changed, changed1, default,
    )
}
