package app.format

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

private val persianDigits = charArrayOf('۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹')

/** ASCII digits written as Persian digits; other characters stay as they are. */
fun toPersianDigits(text: String): String = buildString(text.length) {
    for (ch in text) append(if (ch in '0'..'9') persianDigits[ch - '0'] else ch)
}

/** A whole number with thousands separators, in Persian digits. */
fun formatCount(count: Number): String {
    val format = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US))
    return toPersianDigits(format.format(count.toLong())).replace(',', '٬')
}

/** A price in toman: "۱۲٬۰۰۰ تومان". */
fun formatPrice(price: Number): String = formatCount(price) + " تومان"

/** First and last name joined by a space, or null when both are blank. */
fun displayName(firstName: String?, lastName: String?): String? =
    listOfNotNull(firstName?.trim(), lastName?.trim()).filter { it.isNotEmpty() }.joinToString(" ").ifEmpty { null }
