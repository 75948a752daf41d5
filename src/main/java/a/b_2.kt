package a

object b_2 {
    /** A KYC row's location: city and province, or [fallback] without either. */
    @JvmStatic
    fun g0(city: String?, province: String?, fallback: String): String =
        listOfNotNull(city, province).filter { it.isNotBlank() }.joinToString("، ").ifEmpty { fallback }
}
