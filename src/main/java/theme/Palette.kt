package theme

import androidx.compose.ui.graphics.Color

/** App colours that the theme's colour scheme does not hold. */
object Palette {
    /** The count of waiting items (WithdrawalsHeader): the warning colour. */
    val pendingText = AppColors.warning
    /** Behind a product image, and behind its placeholder. */
    val imageBackground = Color(0xFFF1EEF6)
    /** Secondary lines such as a reference price. */
    val mutedText = Color(0xFF6B6B76)
    /** Muted notices of an empty list (mutedText). */
    val muted = mutedText
    /** Error text and warnings. */
    val danger = Color(AppColors.danger.toULong())
    /** Card borders (sale-terms axes). */
    val border: Long = AppColors.divider
    /** Hints under a field. */
    val secondaryText: Long = AppColors.secondaryText
    /** Behind the bundle summary. */
    val summaryBackground: Long = imageBackground.value.toLong()
}
