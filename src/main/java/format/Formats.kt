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
}
