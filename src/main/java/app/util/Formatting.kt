package app.util

import androidx.compose.ui.graphics.Color
import app.theme.AppColors

/** An amount in rials, as the app shows prices (in toman). */
fun formatAmount(rial: Long): String = AppStrings.formatPrice(rial)

/** The muted colour of secondary notes, as a Color for material3's Text. */
val AppColors.textMuted: Color get() = Color(muted.toULong())
