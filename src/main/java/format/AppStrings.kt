package format

/** Text formatting shared by the screens, under the name some of them call it by (app.format holds it). */
object AppStrings {
    /** [value] in Persian digits with thousands separators. */
    @JvmStatic
    fun formatNumber(value: Long): String = app.format.formatCount(value)

    /** A price in rial, as the server keeps it, shown in toman. */
    @JvmStatic
    fun formatPrice(rial: Long): String = app.format.formatPrice(rial / 10)
}
