package screens

object AccountScreens {
    /** A person as the admin lists show them: first and last name, or [fallback] (the phone) when both are blank. */
    @JvmStatic
    fun sellerName(firstName: String?, lastName: String?, fallback: String): String =
        listOfNotNull(firstName, lastName).joinToString(" ").ifBlank { fallback }
}
