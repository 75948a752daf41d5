package d2

import app.ui2.persianDigits
import format.AppStrings

/** The admin rows' text helpers: Persian digits, and a price in rials shown in tomans. */
object StringUtils {
    fun toPersianDigits(text: String): String = persianDigits(text)

    fun formatPriceFa(rial: Long): String = AppStrings.formatPrice(rial)
}
