package d2

object StringUtils {
    fun toPersianDigits(text: String): String = app.ui2.persianDigits(text)

    fun formatPriceFa(rial: Long): String = format.AppStrings.formatPrice(rial)
}
