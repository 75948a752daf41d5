package format

/** The sale-terms form's texts: counts, amounts and what an axis's mode means. */
object Formats {
    @JvmStatic
    fun formatCount(count: Long): String = AppStrings.formatNumber(count)

    @JvmStatic
    fun formatAmount(rial: Long): String = AppStrings.formatAmount(rial)

    /** What the buyer does with an axis of [mode]. */
    @JvmStatic
    fun axisModeHint(mode: String): String = when (mode) {
        "fixed" -> "یک مقدار ثابت برای همه"
        "enumerated" -> "مقدارها را با ویرگول جدا کن؛ از هر ترکیب به تعداد مشخص"
        else -> "خریدار خودش می\u200cنویسد"
    }

    /** A withdrawal's status (the admin's withdrawal card). */
    @JvmField
    val statusLabels = mapOf("pending" to "در انتظار بررسی", "processing" to "در حال پردازش", "paid" to "پرداخت شد", "rejected" to "رد شد")

    /** The first and last name, or null when both are blank. */
    @JvmStatic
    fun userName(firstName: String?, lastName: String?): String? =
        listOfNotNull(firstName, lastName).joinToString(" ").ifBlank { null }

    /** [text] in Persian digits. */
    @JvmStatic
    fun localizeDigits(text: String): String = app.ui2.persianDigits(text)

    /** A time as its day, in Persian digits; a dash when there is none. */
    @JvmStatic
    fun formatDate(value: String?): String = value?.let { AppStrings.formatDate(it) } ?: "\u2014"
}
