package app.format

import format.AppStrings

// The navigation code's names for the shared formatters in format.AppStrings.

/** A whole number with thousands separators, in Persian digits. */
fun formatCount(count: Number): String = AppStrings.formatNumber(count.toLong())

/** A product price, as every screen shows it (format.AppStrings.formatPrice). */
fun formatPrice(price: Number): String = AppStrings.formatPrice(price.toLong())

/** First and last name joined by a space, or null when both are blank. */
fun displayName(firstName: String?, lastName: String?): String? =
    listOfNotNull(firstName?.trim(), lastName?.trim()).filter { it.isNotEmpty() }.joinToString(" ").ifEmpty { null }

/** The formatters under the holder name the storefront rows call them by. */
object Formatters {
    fun formatPrice(price: Number): String = app.format.formatPrice(price)

    /** A product owner's name and city, joined; null when both are blank. */
    fun ownerLabel(name: String?, city: String?): String? =
        listOfNotNull(name?.trim(), city?.trim()).filter { it.isNotEmpty() }.joinToString("، ").ifEmpty { null }
}
