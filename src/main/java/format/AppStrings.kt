package format

/** Text formatting shared by the screens. */
object AppStrings {
    /** [value] in Persian digits with thousands separators. */
    @JvmStatic
    fun formatNumber(value: Long): String =
        "%,d".format(value).map { c -> if (c in '0'..'9') '۰' + (c - '0') else if (c == ',') '٬' else c }.joinToString("")

    /** A count, in Persian digits with thousands separators. */
    @JvmStatic
    fun formatCount(count: Number): String = formatNumber(count.toLong())

    /** A day ("2026-12-13") or a time ("2026-12-13T10:30:00Z") as its day, in Persian digits. */
    @JvmStatic
    fun formatDate(value: String?): String = value.orEmpty().take(10).map { c -> if (c in '0'..'9') '۰' + (c - '0') else c }.joinToString("")

    /** A person's first and last name, or null when both are blank (the moderation queue's review author). */
    @JvmStatic
    fun authorName(firstName: String?, lastName: String?): String? =
        listOfNotNull(firstName, lastName).joinToString(" ").ifBlank { null }

    /** A price in rial, shown in toman. */
    @JvmStatic
    fun formatPrice(rial: Long): String = formatNumber(rial / 10) + " تومان"

    /** An amount in rial, shown in toman (the wallet's amounts). */
    @JvmStatic
    fun formatAmount(rial: Long): String = formatPrice(rial)

    /** An amount in rial, shown in toman (the wallet top-up's minimum). */
    @JvmStatic
    fun formatMoney(rial: Long): String = formatPrice(rial)

    /** [text] with its Persian digits turned into ASCII digits (StateTextSetter's codes and numbers). */
    @JvmStatic
    fun normalize(text: String): String = app.util.normalizeDigits(text)

    /** Persian labels of a sale list's status. */
    @JvmField
    val listStatusLabels = mapOf("draft" to "پیش\u200cنویس", "open" to "باز", "closed" to "بسته")

    /** Persian labels of an order's status. */
    @JvmField
    val statusLabels = listOf("reserved", "awaiting_payment", "paid", "delivered", "cancelled", "expired")
        .associateWith { app.ui2.orderStatusLabel(it) }

    /** A first and last name, or null when both are empty. */
    @JvmStatic
    fun fullName(firstName: String?, lastName: String?): String? = app.format.displayName(firstName, lastName)

    /** The admin cards' status labels of a sale list. */
    @JvmField
    val saleStatusLabels = listStatusLabels

    /** The admin cards' labels of a sale list's kind. */
    @JvmField
    val saleKindLabels = mapOf("simple" to "ساده", "bundle" to "گروهی")

    /** Labels of the account card's role chips; another role shows as it is. */
    @JvmField
    val ROLE_LABELS = mapOf("buyer" to "خریدار", "seller" to "فروشنده", "admin" to "مدیر")

    /** A phone number in Persian digits. */
    @JvmStatic
    fun formatPhone(phone: String): String = phone.map { c -> if (c in '0'..'9') '۰' + (c - '0') else c }.joinToString("")

    /** The name of a bundle axis's mode. */
    @JvmStatic
    fun modeLabel(mode: String): String = when (mode) {
        "fixed" -> "ثابت"
        "enumerated" -> "مشخص با تعداد"
        else -> "آزاد"
    }
}
