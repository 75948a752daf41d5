// Gives the invented names of material3's Text and Typography to the real library.
@file:Suppress("unused", "UNCHECKED_CAST")
package app.compose.ui

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

typealias AppTypography = Typography

val Typography.displayStyle: TextStyle get() = displaySmall
val Typography.titleStyle: TextStyle get() = titleSmall
val Typography.bodyStyle: TextStyle get() = bodyMedium
val Typography.smallStyle: TextStyle get() = bodySmall

private fun Int.bit(i: Int) = this and (1 shl i) != 0

/** A TextUnit from compiled code's packed Long (type in the high bits, float bits in the low ones). */
private fun textUnit(value: Long): TextUnit {
    val number = Float.fromBits(value.toInt())
    return when (value and 0xFF00000000L) {
        1L shl 32 -> number.sp
        2L shl 32 -> number.em
        else -> TextUnit.Unspecified
    }
}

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

    /**
     * material3 Text (String), in its compiled shape; [color] is a packed colour or a Color. Bit i
     * of [default] set means parameter i takes its default.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: Any?, letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onLayout: Any?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.emit {
        Text(
            text,
            if (default.bit(1)) Modifier else modifier ?: Modifier,
            if (default.bit(2)) Color.Unspecified else if (color is Color) color else Color((color as Long).toULong()),
            if (default.bit(3)) TextUnit.Unspecified else textUnit(fontSize),
            if (default.bit(4)) null else fontStyle as FontStyle?,
            if (default.bit(5)) null else fontWeight,
            if (default.bit(6)) null else fontFamily as FontFamily?,
            if (default.bit(7)) TextUnit.Unspecified else textUnit(letterSpacing),
            if (default.bit(8)) null else decoration as TextDecoration?,
            if (default.bit(9)) null else align as TextAlign?,
            if (default.bit(10)) TextUnit.Unspecified else textUnit(lineHeight),
            if (default.bit(11)) TextOverflow.Clip else when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
            if (default.bit(12)) true else softWrap,
            if (default.bit(13)) Int.MAX_VALUE else maxLines,
            if (default.bit(14)) 1 else minLines,
            if (default.bit(15)) null else onLayout as ((TextLayoutResult) -> Unit)?,
            if (default.bit(16) || style == null) LocalTextStyle.current else style,
        )
    }
}

/** Runs a composable body with the composer that a compiled-shape caller hands over. */
private fun Composer.emit(block: @Composable () -> Unit) = (block as (Composer, Int) -> Unit)(this, 1)
