/*
 * Draws a fixed button label picked by kind, and the companion holds one shared instance per
 * variant.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class TextButtonContent(private val kind: Int) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Text(text = "بستن")
            // Kinds 1 and 2 draw the same label, and any kind of 3 or above gets the save-address
            // text.
            1 -> Text(text = "بی\u200cخیال")
            2 -> Text(text = "بی\u200cخیال")
            else -> Text(text = "ذخیره آدرس")
        }
    }

    companion object {
        /**
         * Shared instances let callers reuse a label object instead of creating a new one each
         * time.
         */
        @JvmField val TEXT_BUTTON_VARIANT_0 = TextButtonContent(0)
        @JvmField val TEXT_BUTTON_VARIANT_1 = TextButtonContent(1)
        @JvmField val TEXT_BUTTON_VARIANT_2 = TextButtonContent(2)
        @JvmField val TEXT_BUTTON_VARIANT_3 = TextButtonContent(3)
    }
}
