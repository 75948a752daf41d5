package format

/** A price in rial as Persian toman text (AppStrings'). */
object PriceFormatter {
    @JvmStatic
    fun format(rial: Long): String = AppStrings.formatPrice(rial)
}
