package a

/** App helpers R8 merged into one holder. */
object b_2 {
    /** The location part of a KYC row: city and province, or [fallback] when the row has neither. */
    @JvmStatic
    fun g0(city: String?, province: String?, fallback: String): String =
        listOfNotNull(city, province).filter { it.isNotBlank() }.joinToString("، ").ifEmpty { fallback }
}
