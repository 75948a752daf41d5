package components

import N.emit
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import theme.Palette

/** Small pieces of the seller's forms. */
object FormFields {
    /** Shows a number field's digits in groups of three, the digits themselves unchanged. */
    @JvmField
    val numberTransformation = VisualTransformation { text ->
        val digits = text.text
        val grouped = digits.reversed().chunked(3).joinToString(",").reversed()
        TransformedText(AnnotatedString(grouped), object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = offset + (1 until offset).count { (digits.length - it) % 3 == 0 }
            override fun transformedToOriginal(offset: Int): Int =
                (offset - grouped.take(offset).count { it == ',' }).coerceIn(0, digits.length)
        })
    }

    /** A hint line under a field, in the muted colour. */
    @JvmStatic
    fun hint(text: String, modifier: Modifier?, composer: Composer, changed: Int) = composer.emit {
        Text(text, modifier ?: Modifier, color = Palette.mutedText, style = MaterialTheme.typography.bodySmall)
    }
}
